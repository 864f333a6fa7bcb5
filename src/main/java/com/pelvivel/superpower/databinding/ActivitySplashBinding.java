/*
 * Binds the splash layout's FrameLayout root and seven child views into one immutable object.
 * inflate builds the view tree from R.layout.activity_splash and hands its root to bind. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find, throwing
 * NullPointerException with that id's resource name. Because of this, a binding that is returned
 * has every field set, and getRoot gives back the same root that bind received.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_splash.xml. Every field is non-null once built through bind.
 */
public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Root of the tree passed to bind, cast to FrameLayout; getRoot returns this same object.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View statusBar;
    @NonNull
    public final LinearLayout loadingLayout;
    /**
     * progressBar and progressText are separate views; the binding links neither their values nor
     * their visibility.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    /**
     * permissionLayout and permissionTip are bound alongside loadingLayout; which of these
     * containers is shown is decided outside this class.
     */
    @NonNull
    public final LinearLayout permissionLayout;
    @NonNull
    public final TextView permissionTip;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull View statusBar, @NonNull LinearLayout loadingLayout, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull LinearLayout permissionLayout, @NonNull TextView permissionTip) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.statusBar = statusBar;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.permissionLayout = permissionLayout;
        this.permissionTip = permissionTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is created unattached and the caller must add it
        // somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the inflater uses parent only to build the root's
        // layout params; the root is then added by hand below. parent must be non-null whenever
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // id always holds the id of the current lookup, so after a break it names the view that
        // was not found.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw; each
        // lookup runs only if all earlier ones succeeded, so only the first missing id is
        // reported.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            // statusBar is read from the view with id R.id.ksn; the layout must keep that id or
            // bind fails here.
            id = R.id.ksn;
            View statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LinearLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.permission_layout;
            LinearLayout permissionLayout = rootView.findViewById(id);
            if (permissionLayout == null) {
                break missingId;
            }

            id = R.id.permission_tip;
            TextView permissionTip = rootView.findViewById(id);
            if (permissionTip == null) {
                break missingId;
            }

            // The cast needs the layout's top-level element to be a FrameLayout; any other root
            // type throws ClassCastException even after all lookups pass.
            return new ActivitySplashBinding((FrameLayout) rootView, adContainer, statusBar, loadingLayout, progressBar, progressText, permissionLayout, permissionTip);
        }
        // Example: if progress_text is absent, the first four lookups pass, id is still
        // R.id.progress_text, and getResourceName turns it into a package:id/progress_text string
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
