/*
 * Binds activity_shark, a FrameLayout root, to twenty-eight required child views held in final
 * fields named by single letters. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each id in a fixed order and either builds the binding with all twenty-eight
 * or throws NullPointerException naming the first id it could not find. Each field name matches
 * its R.id name. The lookup order is not alphabetical, so which missing id gets reported depends
 * on this sequence.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.view.MarqueeTextView;
import com.pelvivel.superpower.view.RunningTextView;

/**
 * Typed handles to the views of activity_shark.xml. Every field is non-null once built through bind.
 */
public final class ActivitySharkBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ScrollView l;
    @NonNull
    public final ImageView f;
    @NonNull
    public final ImageView i;
    @NonNull
    public final MarqueeTextView C;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView s;
    @NonNull
    public final RunningTextView y;
    @NonNull
    public final TextView z;
    @NonNull
    public final LinearLayout d;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final LinearLayout e;
    @NonNull
    public final TextView q;
    @NonNull
    public final TextView r;
    @NonNull
    public final FrameLayout t;
    @NonNull
    public final ImageView g;
    @NonNull
    public final LinearLayout h;
    @NonNull
    public final TextView p;
    @NonNull
    public final LinearLayout w;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView x;
    @NonNull
    public final LinearLayout k;
    @NonNull
    public final TextView u;
    @NonNull
    public final LinearLayout c;
    @NonNull
    public final TextView A;
    @NonNull
    public final TextView B;
    @NonNull
    public final LottieAnimationView j;

    /**
     * Private, called only from bind with views already checked for null. The parameters, the
     * assignments and the call in bind all use the same order, so adding or removing a view means
     * editing all three together.
     */
    private ActivitySharkBinding(@NonNull FrameLayout rootView, @NonNull ScrollView l, @NonNull ImageView f, @NonNull ImageView i, @NonNull MarqueeTextView C, @NonNull LinearLayout b, @NonNull TextView o, @NonNull TextView s, @NonNull RunningTextView y, @NonNull TextView z, @NonNull LinearLayout d, @NonNull TextView m, @NonNull TextView n, @NonNull LinearLayout e, @NonNull TextView q, @NonNull TextView r, @NonNull FrameLayout t, @NonNull ImageView g, @NonNull LinearLayout h, @NonNull TextView p, @NonNull LinearLayout w, @NonNull TextView v, @NonNull TextView x, @NonNull LinearLayout k, @NonNull TextView u, @NonNull LinearLayout c, @NonNull TextView A, @NonNull TextView B, @NonNull LottieAnimationView j) {
        this.rootView = rootView;
        this.l = l;
        this.f = f;
        this.i = i;
        this.C = C;
        this.b = b;
        this.o = o;
        this.s = s;
        this.y = y;
        this.z = z;
        this.d = d;
        this.m = m;
        this.n = n;
        this.e = e;
        this.q = q;
        this.r = r;
        this.t = t;
        this.g = g;
        this.h = h;
        this.p = p;
        this.w = w;
        this.v = v;
        this.x = x;
        this.k = k;
        this.u = u;
        this.c = c;
        this.A = A;
        this.B = B;
        this.j = j;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySharkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the returned root is detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySharkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs; a given
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_shark, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySharkBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so on a break it holds the failed one. For example, if l,
        // f and i are found but C is not, the block exits with id equal to R.id.C and the
        // remaining twenty-four lookups are skipped.
        missingId: {
            id = R.id.l;
            // Each assignment casts the found view to the field's declared class, so a view with
            // the right id but another class throws ClassCastException here instead of taking the
            // null path.
            ScrollView l = rootView.findViewById(id);
            if (l == null) {
                break missingId;
            }

            id = R.id.f;
            ImageView f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }

            id = R.id.i;
            ImageView i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }

            // R.id.C and R.id.c are separate fields of R.id, and Java names are case-sensitive, so
            // C here and c further down are distinct lookups and distinct fields.
            id = R.id.C;
            MarqueeTextView C = rootView.findViewById(id);
            if (C == null) {
                break missingId;
            }

            id = R.id.b;
            LinearLayout b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            id = R.id.o;
            TextView o = rootView.findViewById(id);
            if (o == null) {
                break missingId;
            }

            id = R.id.s;
            TextView s = rootView.findViewById(id);
            if (s == null) {
                break missingId;
            }

            id = R.id.y;
            RunningTextView y = rootView.findViewById(id);
            if (y == null) {
                break missingId;
            }

            id = R.id.z;
            TextView z = rootView.findViewById(id);
            if (z == null) {
                break missingId;
            }

            id = R.id.d;
            LinearLayout d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }

            id = R.id.m;
            TextView m = rootView.findViewById(id);
            if (m == null) {
                break missingId;
            }

            id = R.id.n;
            TextView n = rootView.findViewById(id);
            if (n == null) {
                break missingId;
            }

            id = R.id.e;
            LinearLayout e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }

            id = R.id.q;
            TextView q = rootView.findViewById(id);
            if (q == null) {
                break missingId;
            }

            id = R.id.r;
            TextView r = rootView.findViewById(id);
            if (r == null) {
                break missingId;
            }

            // findViewById searches the whole tree under rootView, so how these views are nested
            // in the XML does not change how they are found; only their ids do.
            id = R.id.t;
            FrameLayout t = rootView.findViewById(id);
            if (t == null) {
                break missingId;
            }

            id = R.id.g;
            ImageView g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }

            id = R.id.h;
            LinearLayout h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }

            id = R.id.p;
            TextView p = rootView.findViewById(id);
            if (p == null) {
                break missingId;
            }

            id = R.id.w;
            LinearLayout w = rootView.findViewById(id);
            if (w == null) {
                break missingId;
            }

            id = R.id.v;
            TextView v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }

            id = R.id.x;
            TextView x = rootView.findViewById(id);
            if (x == null) {
                break missingId;
            }

            id = R.id.k;
            LinearLayout k = rootView.findViewById(id);
            if (k == null) {
                break missingId;
            }

            id = R.id.u;
            TextView u = rootView.findViewById(id);
            if (u == null) {
                break missingId;
            }

            id = R.id.c;
            LinearLayout c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            id = R.id.A;
            TextView A = rootView.findViewById(id);
            if (A == null) {
                break missingId;
            }

            id = R.id.B;
            TextView B = rootView.findViewById(id);
            if (B == null) {
                break missingId;
            }

            // The last lookup, so j is reported missing only when all twenty-seven earlier views
            // exist.
            id = R.id.j;
            LottieAnimationView j = rootView.findViewById(id);
            if (j == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. Thirteen of those parameters
            // are TextView, so swapping two of them would still compile but put views in the wrong
            // fields.
            return new ActivitySharkBinding((FrameLayout) rootView, l, f, i, C, b, o, s, y, z, d, m, n, e, q, r, t, g, h, p, w, v, x, k, u, c, A, B, j);
        }
        // Reached only through a break. getResourceName turns id into its full name, so a missing
        // j gives a message ending in id/j.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here stops construction entirely, so no binding with some fields left null can
        // be returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
