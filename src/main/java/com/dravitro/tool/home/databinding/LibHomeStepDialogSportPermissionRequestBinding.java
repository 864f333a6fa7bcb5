/*
 * Wraps the sport permission request dialog layout, keeping its root ConstraintLayout and the
 * confirm and refused text views. inflate builds the tree and passes it to bind. bind checks four
 * children by id, in order, and either builds the holder or throws naming the first one missing.
 */
package com.dravitro.tool.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravitro.tool.home.R;

public final class LibHomeStepDialogSportPermissionRequestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvRefused;

    /**
     * ivPermission and tvPermissionDes are taken but not stored, so bind still fails when either
     * is missing even though no field exposes them.
     */
    public LibHomeStepDialogSportPermissionRequestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPermission, @NonNull TextView tvConfirm, @NonNull TextView tvPermissionDes, @NonNull TextView tvRefused) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvRefused = tvRefused;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LibHomeStepDialogSportPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.lib_home_step_dialog_sport_permission_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibHomeStepDialogSportPermissionRequestBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out with id set to that view's id; a missing tv_refused, for
        // example, leaves id at R.id.tv_refused for the message below.
        missingId: {
            id = R.id.iv_permission;
            ImageView ivPermission = rootView.findViewById(id);
            if (ivPermission == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_permission_des;
            TextView tvPermissionDes = rootView.findViewById(id);
            if (tvPermissionDes == null) {
                break missingId;
            }

            id = R.id.tv_refused;
            TextView tvRefused = rootView.findViewById(id);
            if (tvRefused == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new LibHomeStepDialogSportPermissionRequestBinding((ConstraintLayout) rootView,
                    ivPermission, tvConfirm, tvPermissionDes, tvRefused);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
