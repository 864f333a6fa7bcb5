/*
 * Binds the login dialog layout, dialog_wechat_login, to its FrameLayout root and four typed child
 * views. inflate builds the tree and passes it to bind. bind resolves the close, login,
 * agree-check and agreement views in that order and throws at the first one that is absent, so a
 * returned instance never holds a null field.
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
 * Typed handles to the views of dialog_wechat_login.xml. Every field is non-null once built through bind.
 */
public final class DialogWechatLoginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final ImageView agreeCheckView;
    @NonNull
    public final TextView agreementText;

    private DialogWechatLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull TextView loginButton, @NonNull ImageView agreeCheckView, @NonNull TextView agreementText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.loginButton = loginButton;
        this.agreeCheckView = agreeCheckView;
        this.agreementText = agreementText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must add getRoot()
        // to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here leaves addView below as the only place attachment happens. Passing
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.dialog_wechat_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWechatLoginBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return and lands on the throw, with id still
        // holding the last ID searched for.
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.login_button;
            TextView loginButton = rootView.findViewById(id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.agree_check_view;
            // findViewById searches rootView and its descendants, so only views inside this tree
            // can satisfy the lookup.
            ImageView agreeCheckView = rootView.findViewById(id);
            if (agreeCheckView == null) {
                break missingId;
            }

            id = R.id.agreement_text;
            TextView agreementText = rootView.findViewById(id);
            if (agreementText == null) {
                break missingId;
            }

            // Reached only when all four views were found. rootView must be a FrameLayout or this
            // cast throws ClassCastException.
            return new DialogWechatLoginBinding((FrameLayout) rootView, closeButton, loginButton, agreeCheckView, agreementText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required ID is reported as NullPointerException, not as a resources exception;
        // the message carries the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
