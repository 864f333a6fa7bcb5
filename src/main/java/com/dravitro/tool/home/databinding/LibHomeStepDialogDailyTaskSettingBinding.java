/*
 * Wraps the daily task setting dialog layout, holding its root ConstraintLayout and the step count
 * field, confirm button, title and unit views. inflate builds the view tree and hands it to bind.
 * bind finds each child by id and builds the holder, or throws naming the first child it could not
 * find.
 */
package com.dravitro.tool.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.dravitro.tool.home.R;

public final class LibHomeStepDialogDailyTaskSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RadiusEditText etStepCount;
    @NonNull
    public final RadiusTextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnit;

    /**
     * Takes the views that bind has already found, so each argument is expected non-null and of
     * the listed type.
     */
    public LibHomeStepDialogDailyTaskSettingBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusEditText etStepCount, @NonNull RadiusTextView tvConfirm, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.etStepCount = etStepCount;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LibHomeStepDialogDailyTaskSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.lib_home_step_dialog_daily_task_setting, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibHomeStepDialogDailyTaskSettingBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each break leaves this block with id still holding the lookup that failed, so the code
        // after it reports that id.
        missingId: {
            id = R.id.et_step_count;
            RadiusEditText etStepCount = rootView.findViewById(id);
            if (etStepCount == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            RadiusTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new LibHomeStepDialogDailyTaskSettingBinding((ConstraintLayout) rootView, etStepCount,
                    tvConfirm, tvTitle, tvUnit);
        }
        // For example, with tv_title absent, id is R.id.tv_title and the message ends with its
        // name in the form package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
