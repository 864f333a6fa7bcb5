/*
 * Holds the title bar's two views, found under title_back and title_text, for the bar included in
 * activity_web_view. Only bind builds it, on the bar's existing root.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of the part #title_bar of activity_web_view.xml. Every field is non-null once built through bind.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Set by bind from R.id.title_back; c below comes from R.id.title_text.
     */
    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView c;

    private LayoutTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView b, @NonNull TextView c) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // title_back is checked first, so when both are absent the exception names title_back.
        // title_text is searched only once title_back was found.
        missingId: {
            id = R.id.title_back;
            ImageView b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast runs only after both children were found.
            return new LayoutTitleBarBinding((LinearLayout) rootView, b, c);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
