/*
 * Binds the dialog_check_in layout to 47 typed child-view fields plus its FrameLayout root. Both
 * inflate overloads produce a root and pass it to bind. bind looks up every id in one fixed
 * sequence and, only when all are present, passes the views to the private constructor in that
 * same sequence. Apart from a leading ImageView and four trailing views, the lookups follow seven
 * runs of identical type shape, which keeps the field list, constructor parameters and bind
 * arguments aligned position by position. Any missing id stops the sequence at that point and
 * throws a NullPointerException naming the resource, so no partly built binding is returned.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_check_in.xml. Every field is non-null once built through bind.
 */
public final class DialogCheckInBinding implements ViewBinding {
    /**
     * The view given to bind, cast to FrameLayout; unlike every other field it is not looked up by
     * id.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * Looked up first in bind, and the only ImageView that sits outside the seven repeating runs
     * below.
     */
    @NonNull
    public final ImageView y;
    @NonNull
    public final FrameLayout c;
    @NonNull
    public final TextView j;
    @NonNull
    public final ImageView q;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView A;
    @NonNull
    public final FrameLayout d;
    @NonNull
    public final TextView k;
    @NonNull
    public final ImageView r;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView B;
    @NonNull
    public final FrameLayout e;
    @NonNull
    public final TextView l;
    @NonNull
    public final ImageView s;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView M;
    @NonNull
    public final TextView C;
    @NonNull
    public final FrameLayout f;
    @NonNull
    public final TextView m;
    @NonNull
    public final ImageView t;
    @NonNull
    public final TextView N;
    @NonNull
    public final TextView O;
    @NonNull
    public final TextView D;
    @NonNull
    public final FrameLayout g;
    @NonNull
    public final TextView n;
    @NonNull
    public final ImageView u;
    @NonNull
    public final TextView T;
    @NonNull
    public final TextView U;
    @NonNull
    public final TextView E;
    @NonNull
    public final FrameLayout h;
    @NonNull
    public final TextView o;
    @NonNull
    public final ImageView v;
    @NonNull
    public final TextView V;
    @NonNull
    public final TextView W;
    @NonNull
    public final TextView F;
    /**
     * Seventh and last run of six: i, p, w, X, Y and G.
     */
    @NonNull
    public final FrameLayout i;
    @NonNull
    public final TextView p;
    @NonNull
    public final ImageView w;
    @NonNull
    public final TextView X;
    @NonNull
    public final TextView Y;
    @NonNull
    public final TextView G;
    /**
     * Typed as LottieAnimationView from the com.airbnb.lottie library, the one field here whose
     * class is not from the Android widget package, so the layout's view with this id must be of
     * that class.
     */
    @NonNull
    public final LottieAnimationView z;
    @NonNull
    public final TextView x;
    @NonNull
    public final TextView Z;
    /**
     * Last field and last lookup in bind, so a layout missing only this id still performs every
     * other search before failing.
     */
    @NonNull
    public final FrameLayout b;

    /**
     * Parameters mirror the field order and the argument order at the end of bind; because most
     * neighbours share the TextView type, swapping two of them still compiles yet binds each field
     * to the other view.
     */
    private DialogCheckInBinding(@NonNull FrameLayout rootView, @NonNull ImageView y, @NonNull FrameLayout c, @NonNull TextView j, @NonNull ImageView q, @NonNull TextView H, @NonNull TextView I, @NonNull TextView A, @NonNull FrameLayout d, @NonNull TextView k, @NonNull ImageView r, @NonNull TextView J, @NonNull TextView K, @NonNull TextView B, @NonNull FrameLayout e, @NonNull TextView l, @NonNull ImageView s, @NonNull TextView L, @NonNull TextView M, @NonNull TextView C, @NonNull FrameLayout f, @NonNull TextView m, @NonNull ImageView t, @NonNull TextView N, @NonNull TextView O, @NonNull TextView D, @NonNull FrameLayout g, @NonNull TextView n, @NonNull ImageView u, @NonNull TextView T, @NonNull TextView U, @NonNull TextView E, @NonNull FrameLayout h, @NonNull TextView o, @NonNull ImageView v, @NonNull TextView V, @NonNull TextView W, @NonNull TextView F, @NonNull FrameLayout i, @NonNull TextView p, @NonNull ImageView w, @NonNull TextView X, @NonNull TextView Y, @NonNull TextView G, @NonNull LottieAnimationView z, @NonNull TextView x, @NonNull TextView Z, @NonNull FrameLayout b) {
        this.rootView = rootView;
        this.y = y;
        this.c = c;
        this.j = j;
        this.q = q;
        this.H = H;
        this.I = I;
        this.A = A;
        this.d = d;
        this.k = k;
        this.r = r;
        this.J = J;
        this.K = K;
        this.B = B;
        this.e = e;
        this.l = l;
        this.s = s;
        this.L = L;
        this.M = M;
        this.C = C;
        this.f = f;
        this.m = m;
        this.t = t;
        this.N = N;
        this.O = O;
        this.D = D;
        this.g = g;
        this.n = n;
        this.u = u;
        this.T = T;
        this.U = U;
        this.E = E;
        this.h = h;
        this.o = o;
        this.v = v;
        this.V = V;
        this.W = W;
        this.F = F;
        this.i = i;
        this.p = p;
        this.w = w;
        this.X = X;
        this.Y = Y;
        this.G = G;
        this.z = z;
        this.x = x;
        this.Z = Z;
        this.b = b;
    }

    /**
     * Returns the stored root, typed as FrameLayout rather than View so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so LayoutInflater ignores the root element's layout_ attributes
        // and the returned root carries no layout params from them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here even when attaching lets LayoutInflater generate layout params from
        // parent while the addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
        // A true flag requires a non-null parent; with null, parent.addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckInBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is set before each lookup and left untouched on a break, so after the
        // block it holds exactly the first id that findViewById could not resolve.
        missingId: {
            id = R.id.y;
            ImageView y = rootView.findViewById(id);
            if (y == null) {
                break missingId;
            }

            id = R.id.c;
            FrameLayout c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            id = R.id.j;
            TextView j = rootView.findViewById(id);
            if (j == null) {
                break missingId;
            }

            id = R.id.q;
            ImageView q = rootView.findViewById(id);
            if (q == null) {
                break missingId;
            }

            id = R.id.H;
            TextView H = rootView.findViewById(id);
            if (H == null) {
                break missingId;
            }

            id = R.id.I;
            TextView I = rootView.findViewById(id);
            if (I == null) {
                break missingId;
            }

            id = R.id.A;
            TextView A = rootView.findViewById(id);
            if (A == null) {
                break missingId;
            }

            id = R.id.d;
            FrameLayout d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }

            id = R.id.k;
            TextView k = rootView.findViewById(id);
            if (k == null) {
                break missingId;
            }

            id = R.id.r;
            ImageView r = rootView.findViewById(id);
            if (r == null) {
                break missingId;
            }

            id = R.id.J;
            TextView J = rootView.findViewById(id);
            if (J == null) {
                break missingId;
            }

            id = R.id.K;
            TextView K = rootView.findViewById(id);
            if (K == null) {
                break missingId;
            }

            id = R.id.B;
            TextView B = rootView.findViewById(id);
            if (B == null) {
                break missingId;
            }

            id = R.id.e;
            FrameLayout e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }

            id = R.id.l;
            TextView l = rootView.findViewById(id);
            if (l == null) {
                break missingId;
            }

            id = R.id.s;
            ImageView s = rootView.findViewById(id);
            if (s == null) {
                break missingId;
            }

            id = R.id.L;
            TextView L = rootView.findViewById(id);
            if (L == null) {
                break missingId;
            }

            id = R.id.M;
            TextView M = rootView.findViewById(id);
            if (M == null) {
                break missingId;
            }

            id = R.id.C;
            TextView C = rootView.findViewById(id);
            if (C == null) {
                break missingId;
            }

            id = R.id.f;
            FrameLayout f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }

            id = R.id.m;
            TextView m = rootView.findViewById(id);
            if (m == null) {
                break missingId;
            }

            id = R.id.t;
            ImageView t = rootView.findViewById(id);
            if (t == null) {
                break missingId;
            }

            id = R.id.N;
            TextView N = rootView.findViewById(id);
            if (N == null) {
                break missingId;
            }

            id = R.id.O;
            TextView O = rootView.findViewById(id);
            if (O == null) {
                break missingId;
            }

            id = R.id.D;
            TextView D = rootView.findViewById(id);
            if (D == null) {
                break missingId;
            }

            // Fifth run starts here; each run's first lookup assigns a FrameLayout, so a view with
            // this id of another class fails with ClassCastException instead of a null break.
            id = R.id.g;
            FrameLayout g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }

            id = R.id.n;
            TextView n = rootView.findViewById(id);
            if (n == null) {
                break missingId;
            }

            id = R.id.u;
            ImageView u = rootView.findViewById(id);
            if (u == null) {
                break missingId;
            }

            id = R.id.T;
            TextView T = rootView.findViewById(id);
            if (T == null) {
                break missingId;
            }

            id = R.id.U;
            TextView U = rootView.findViewById(id);
            if (U == null) {
                break missingId;
            }

            id = R.id.E;
            TextView E = rootView.findViewById(id);
            if (E == null) {
                break missingId;
            }

            id = R.id.h;
            FrameLayout h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }

            id = R.id.o;
            TextView o = rootView.findViewById(id);
            if (o == null) {
                break missingId;
            }

            id = R.id.v;
            ImageView v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }

            id = R.id.V;
            TextView V = rootView.findViewById(id);
            if (V == null) {
                break missingId;
            }

            id = R.id.W;
            TextView W = rootView.findViewById(id);
            if (W == null) {
                break missingId;
            }

            id = R.id.F;
            TextView F = rootView.findViewById(id);
            if (F == null) {
                break missingId;
            }

            id = R.id.i;
            FrameLayout i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }

            id = R.id.p;
            TextView p = rootView.findViewById(id);
            if (p == null) {
                break missingId;
            }

            id = R.id.w;
            ImageView w = rootView.findViewById(id);
            if (w == null) {
                break missingId;
            }

            id = R.id.X;
            TextView X = rootView.findViewById(id);
            if (X == null) {
                break missingId;
            }

            id = R.id.Y;
            TextView Y = rootView.findViewById(id);
            if (Y == null) {
                break missingId;
            }

            id = R.id.G;
            TextView G = rootView.findViewById(id);
            if (G == null) {
                break missingId;
            }

            // The generic findViewById result is cast to LottieAnimationView at this assignment,
            // so the layout must declare that library view under this id.
            id = R.id.z;
            LottieAnimationView z = rootView.findViewById(id);
            if (z == null) {
                break missingId;
            }

            id = R.id.x;
            TextView x = rootView.findViewById(id);
            if (x == null) {
                break missingId;
            }

            id = R.id.Z;
            TextView Z = rootView.findViewById(id);
            if (Z == null) {
                break missingId;
            }

            // Construction happens only after this final lookup succeeds, so at most 47
            // findViewById calls run per bind.
            id = R.id.b;
            FrameLayout b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            // The cast of rootView assumes the layout root is a FrameLayout; a different root
            // class throws ClassCastException here, after every lookup has already passed.
            return new DialogCheckInBinding((FrameLayout) rootView, y, c, j, q, H, I, A, d, k, r, J, K, B, e, l, s, L, M, C, f, m, t, N, O, D, g, n, u, T, U, E, h, o, v, V, W, F, i, p, w, X, Y, G, z, x, Z, b);
        }
        // getResourceName returns the full package:type/entry form, so the message ends with id/
        // followed by the missing entry name, such as id/d in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
