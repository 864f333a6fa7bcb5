/*
 * Binds the login layout's LinearLayout root and eight children, which are stored in the
 * one-letter fields b to i. inflate creates the tree from R.layout.activity_wxlogin and hands the
 * root to bind. bind looks the children up in this order: wx_close, wx_login, wx_agree_tip,
 * wx_agree_tip_text, wx_agree, wx_agree_check, wx_agreement, wx_loading. It stops at the first one
 * that is absent and throws NullPointerException with that id's resource name.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_wxlogin.xml. Every field is non-null once built through bind.
 */
public final class ActivityWxloginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final LinearLayout d;
    /**
     * Sits between d and e to match the lookup order: it holds wx_agree_tip_text, which is found
     * right after wx_agree_tip, and the constructor takes it in that slot.
     */
    @NonNull
    public final TextView i;
    @NonNull
    public final LinearLayout e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final ProgressBar h;

    /**
     * Parameter order is b, c, d, i, e, f, g, h. A call with two same-typed views swapped, such as
     * c and i, still compiles but binds the wrong views.
     */
    private ActivityWxloginBinding(@NonNull LinearLayout rootView, @NonNull ImageView b, @NonNull TextView c, @NonNull LinearLayout d, @NonNull TextView i, @NonNull LinearLayout e, @NonNull ImageView f, @NonNull TextView g, @NonNull ProgressBar h) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.i = i;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; otherwise it is used only for layout
     * params.
     */
    @NonNull
    public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wxlogin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWxloginBinding bind(@NonNull View rootView) {
        // id follows each lookup so the throw can say which view was missing.
        int id;
        missingId: {
            id = R.id.wx_close;
            ImageView b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            id = R.id.wx_login;
            TextView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            id = R.id.wx_agree_tip;
            LinearLayout d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }

            id = R.id.wx_agree_tip_text;
            TextView i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }

            id = R.id.wx_agree;
            LinearLayout e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }

            id = R.id.wx_agree_check;
            ImageView f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }

            id = R.id.wx_agreement;
            TextView g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }

            id = R.id.wx_loading;
            ProgressBar h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new ActivityWxloginBinding((LinearLayout) rootView, b, c, d, i, e, f, g, h);
        }
        // Example: a layout lacking wx_loading passes seven lookups, fails on the eighth, and the
        // message names wx_loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
