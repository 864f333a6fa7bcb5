/*
 * Binds the dialog_notification_setting layout: a FrameLayout root with one ImageView and three
 * TextViews found by id. inflate builds the tree and passes it to bind, which returns a complete
 * binding or throws when a required id is absent.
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

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_notification_setting.xml. Every field is non-null once built through bind.
 */
public final class DialogNotificationSettingBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout and handed back by getRoot.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView btnOpen;
    @NonNull
    public final TextView tvSkip;

    /**
     * Called only from bind after btnClose, tvTitle, btnOpen and tvSkip have all been found.
     */
    private DialogNotificationSettingBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvTitle, @NonNull TextView btnOpen, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.btnOpen = btnOpen;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves attaching to the caller.
     */
    @NonNull
    public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true a null parent fails at parent.addView.
     */
    @NonNull
    public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root, and the manual addView keeps it
        // that way when a parent is given.
        View root = inflater.inflate(R.layout.dialog_notification_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btn_close, tv_title, btn_open, tv_skip in that order and stops at the first null, so
     * only one missing id is reported.
     */
    @NonNull
    public static DialogNotificationSettingBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out here, skipping the constructor and reaching the throw after
        // the block.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.btn_open;
            // btn_open must resolve to a TextView or a subclass, or this assignment throws
            // ClassCastException.
            TextView btnOpen = rootView.findViewById(id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = rootView.findViewById(id);
            if (tvSkip == null) {
                break missingId;
            }

            // Reached only when all four views exist; the root must be a FrameLayout for the cast
            // to succeed.
            return new DialogNotificationSettingBinding((FrameLayout) rootView, btnClose, tvTitle, btnOpen, tvSkip);
        }
        // Maps the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
