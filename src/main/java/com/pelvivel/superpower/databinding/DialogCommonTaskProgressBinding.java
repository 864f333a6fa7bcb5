/*
 * Holds typed references to the dialog_common_task_progress layout: its FrameLayout root plus
 * twelve child views looked up by id. Both inflate methods build the view tree and pass its root
 * to bind. bind checks each child in a fixed order and returns an instance only when all twelve
 * exist. Otherwise it throws on the first id it cannot find. All fields are final and set once in
 * the private constructor, so a binding never changes after bind returns it.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_common_task_progress.xml. Every field is non-null once built through bind.
 */
public final class DialogCommonTaskProgressBinding implements ViewBinding {
    /**
     * The layout's outermost view, taken from the view given to bind and cast to FrameLayout;
     * getRoot returns this same object.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView closeDialogBtn;
    @NonNull
    public final TextView tvTaskItemTitleTaskTypeTv;
    @NonNull
    public final LinearLayout step1View;
    @NonNull
    public final TextView desTV;
    @NonNull
    public final TextView fileTV;
    @NonNull
    public final TextView cleanTV;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TextView warningTv;
    @NonNull
    public final TextView startBtn;
    @NonNull
    public final LinearLayout lastPage;
    @NonNull
    public final TextView publishTv;
    @NonNull
    public final ImageView finishIV;

    /**
     * Private, so every instance comes from bind, which has already rejected null for each
     * argument; the references are stored exactly as passed.
     */
    private DialogCommonTaskProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeDialogBtn, @NonNull TextView tvTaskItemTitleTaskTypeTv, @NonNull LinearLayout step1View, @NonNull TextView desTV, @NonNull TextView fileTV, @NonNull TextView cleanTV, @NonNull ProgressBar progressbar, @NonNull TextView warningTv, @NonNull TextView startBtn, @NonNull LinearLayout lastPage, @NonNull TextView publishTv, @NonNull ImageView finishIV) {
        this.rootView = rootView;
        this.closeDialogBtn = closeDialogBtn;
        this.tvTaskItemTitleTaskTypeTv = tvTaskItemTitleTaskTypeTv;
        this.step1View = step1View;
        this.desTV = desTV;
        this.fileTV = fileTV;
        this.cleanTV = cleanTV;
        this.progressbar = progressbar;
        this.warningTv = warningTv;
        this.startBtn = startBtn;
        this.lastPage = lastPage;
        this.publishTv = publishTv;
        this.finishIV = finishIV;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers need no cast to use the
     * root as a FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no parent LayoutParams for the root's layout attributes to
     * resolve against, and the caller must attach the returned root itself.
     */
    @NonNull
    public static DialogCommonTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static DialogCommonTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater build LayoutParams from parent while still
        // returning the layout's own root instead of parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.dialog_common_task_progress, parent, false);
        // Attaching by hand after inflation keeps root pointing at the inflated FrameLayout rather
        // than at parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's FrameLayout root: another view type fails the cast at the end
     * with ClassCastException, and a tree lacking any of the twelve ids ends in a
     * NullPointerException naming that id.
     */
    @NonNull
    public static DialogCommonTaskProgressBinding bind(@NonNull View rootView) {
        // Always holds the id most recently looked up, so after a break it names exactly the view
        // that was not found.
        int id;
        // Every failed lookup leaves this labeled block with break and skips the constructor; the
        // success path returns from inside, so code after the block runs only on failure.
        missingId: {
            // Lookups run in field order and stop at the first null, so if both close_dialog_btn
            // and progressbar were absent, only close_dialog_btn would be reported.
            id = R.id.close_dialog_btn;
            ImageView closeDialogBtn = rootView.findViewById(id);
            if (closeDialogBtn == null) {
                break missingId;
            }

            id = R.id.tv_task_item_title_task_type_tv;
            TextView tvTaskItemTitleTaskTypeTv = rootView.findViewById(id);
            if (tvTaskItemTitleTaskTypeTv == null) {
                break missingId;
            }

            id = R.id.step_1_view;
            LinearLayout step1View = rootView.findViewById(id);
            if (step1View == null) {
                break missingId;
            }

            id = R.id.des_tv;
            TextView desTV = rootView.findViewById(id);
            if (desTV == null) {
                break missingId;
            }

            id = R.id.file_tv;
            TextView fileTV = rootView.findViewById(id);
            if (fileTV == null) {
                break missingId;
            }

            id = R.id.clean_tv;
            TextView cleanTV = rootView.findViewById(id);
            if (cleanTV == null) {
                break missingId;
            }

            // findViewById searches rootView and its descendants and yields one view per id, so if
            // an id occurs twice only the match found first is bound.
            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.warning_tv;
            TextView warningTv = rootView.findViewById(id);
            if (warningTv == null) {
                break missingId;
            }

            id = R.id.start_btn;
            TextView startBtn = rootView.findViewById(id);
            if (startBtn == null) {
                break missingId;
            }

            id = R.id.last_page;
            LinearLayout lastPage = rootView.findViewById(id);
            if (lastPage == null) {
                break missingId;
            }

            id = R.id.publish_tv;
            TextView publishTv = rootView.findViewById(id);
            if (publishTv == null) {
                break missingId;
            }

            id = R.id.finish_iv;
            ImageView finishIV = rootView.findViewById(id);
            if (finishIV == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views; the cast assumes the
            // layout's root element is a FrameLayout.
            return new DialogCommonTaskProgressBinding((FrameLayout) rootView, closeDialogBtn, tvTaskItemTitleTaskTypeTv, step1View, desTV, fileTV, cleanTV, progressbar, warningTv, startBtn, lastPage, publishTv, finishIV);
        }
        // Turns the numeric id back into its package:type/entry name, for example ending in
        // id/start_btn when the start button is missing, so the message points at the layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
