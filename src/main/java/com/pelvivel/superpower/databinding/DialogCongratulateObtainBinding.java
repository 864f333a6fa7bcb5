/*
 * Binds the dialog_congratulate_obtain layout: a FrameLayout root and nine children (two
 * ImageViews, three TextViews, four LinearLayouts) fetched by id. Both inflate paths end in bind,
 * which either returns an instance with every final field set or throws at the first required id
 * it cannot find.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_congratulate_obtain.xml. Every field is non-null once built through bind.
 */
public final class DialogCongratulateObtainBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to FrameLayout; getRoot hands it back
     * unchanged.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView e;
    @NonNull
    public final TextView j;
    @NonNull
    public final ImageView d;
    @NonNull
    public final TextView h;
    @NonNull
    public final LinearLayout c;
    @NonNull
    public final LinearLayout f;
    @NonNull
    public final LinearLayout i;
    @NonNull
    public final TextView g;
    @NonNull
    public final LinearLayout b;

    /**
     * Only bind calls this, after it has null-checked all nine children, so no field of a built
     * instance is null.
     */
    private DialogCongratulateObtainBinding(@NonNull FrameLayout rootView, @NonNull ImageView e, @NonNull TextView j, @NonNull ImageView d, @NonNull TextView h, @NonNull LinearLayout c, @NonNull LinearLayout f, @NonNull LinearLayout i, @NonNull TextView g, @NonNull LinearLayout b) {
        this.rootView = rootView;
        this.e = e;
        this.j = j;
        this.d = d;
        this.h = h;
        this.c = c;
        this.f = f;
        this.i = i;
        this.g = g;
        this.b = b;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching; the caller places the returned root into a
     * container itself.
     */
    @NonNull
    public static DialogCongratulateObtainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false, because the true branch calls
     * parent.addView directly.
     */
    @NonNull
    public static DialogCongratulateObtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned view is the layout root even when a
        // parent is supplied; parent then only supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_congratulate_obtain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a view whose tree holds all nine ids and whose own class is FrameLayout; the first
     * absent id throws NullPointerException, and a non-FrameLayout root throws ClassCastException
     * at the constructor call.
     */
    @NonNull
    public static DialogCongratulateObtainBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it still names the failed view when control breaks out of
        // the block below.
        int id;
        missingId: {
            // The nine lookups run in this order, e then j, d, h, c, f, i, g and b, and stop at
            // the first miss, so only one missing id is ever reported.
            id = R.id.e;
            ImageView e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }

            id = R.id.j;
            TextView j = rootView.findViewById(id);
            if (j == null) {
                break missingId;
            }

            id = R.id.d;
            ImageView d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }

            id = R.id.h;
            TextView h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }

            id = R.id.c;
            LinearLayout c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            id = R.id.f;
            LinearLayout f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }

            id = R.id.i;
            LinearLayout i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }

            id = R.id.g;
            TextView g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }

            id = R.id.b;
            LinearLayout b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            // Control gets here only when every lookup succeeded.
            return new DialogCongratulateObtainBinding((FrameLayout) rootView, e, j, d, h, c, f, i, g, b);
        }
        // Converts the last-tried id into its resource name so the error shows the layout entry
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
