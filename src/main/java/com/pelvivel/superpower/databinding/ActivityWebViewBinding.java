/*
 * Binds the web view screen: a LinearLayout root, a nested LayoutTitleBarBinding and a WebView.
 * inflate builds the tree from R.layout.activity_web_view and passes its root to bind. bind wraps
 * the title_bar container in its own binding, then finds the WebView, and throws
 * NullPointerException naming the id if either lookup returns null.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_web_view.xml. Every field is non-null once built through bind.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LayoutTitleBarBinding b;
    @NonNull
    public final WebView c;

    private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBarBinding b, @NonNull WebView c) {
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
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching happens separately below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the failure path can name it.
        int id;
        missingId: {
            id = R.id.title_bar;
            LinearLayout bView = rootView.findViewById(id);
            if (bView == null) {
                break missingId;
            }
            // The nested binding is created before web_view is checked, so it is built even when
            // bind later throws for a missing WebView.
            LayoutTitleBarBinding b = LayoutTitleBarBinding.bind(bView);

            id = R.id.web_view;
            WebView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so the layout's top-level element must be one.
            return new ActivityWebViewBinding((LinearLayout) rootView, b, c);
        }
        // Example: with web_view absent but title_bar present, id is R.id.web_view and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
