/*
 * Binds the dialog_answer_question layout to ten child-view fields plus its FrameLayout root. Both
 * inflate overloads inflate the layout and hand the result to bind. bind resolves the ids in field
 * order, container first and result_icon last, and only when all ten are found calls the private
 * constructor with them in the same order. The first id that cannot be found ends the search and
 * becomes the subject of a NullPointerException, so callers get either a fully populated binding
 * or none.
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
 * Typed handles to the views of dialog_answer_question.xml. Every field is non-null once built through bind.
 */
public final class DialogAnswerQuestionBinding implements ViewBinding {
    /**
     * Holds the view given to bind itself, cast to FrameLayout, not a descendant found by id.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView questionTv;
    @NonNull
    public final LinearLayout cardOptionLayout;
    @NonNull
    public final LinearLayout leftOptionLL;
    @NonNull
    public final TextView leftOptionTv;
    @NonNull
    public final LinearLayout rightOptionLL;
    @NonNull
    public final TextView rightOptionTv;
    @NonNull
    public final LinearLayout cardBackLayout;
    @NonNull
    public final ImageView resultIcon;

    /**
     * Argument order must match the lookup order in bind; the five LinearLayout and four TextView
     * parameters can be swapped without a type error, which would bind fields to the wrong views.
     */
    private DialogAnswerQuestionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull TextView titleTv, @NonNull TextView questionTv, @NonNull LinearLayout cardOptionLayout, @NonNull LinearLayout leftOptionLL, @NonNull TextView leftOptionTv, @NonNull LinearLayout rightOptionLL, @NonNull TextView rightOptionTv, @NonNull LinearLayout cardBackLayout, @NonNull ImageView resultIcon) {
        this.rootView = rootView;
        this.container = container;
        this.titleTv = titleTv;
        this.questionTv = questionTv;
        this.cardOptionLayout = cardOptionLayout;
        this.leftOptionLL = leftOptionLL;
        this.leftOptionTv = leftOptionTv;
        this.rightOptionLL = rightOptionLL;
        this.rightOptionTv = rightOptionTv;
        this.cardBackLayout = cardBackLayout;
        this.resultIcon = resultIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout_ attributes are not turned into layout
        // params on the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false gives the root layout params from that parent
        // and leaves adding it to the branch below.
        View root = inflater.inflate(R.layout.dialog_answer_question, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null or this call
            // throws NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAnswerQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Example: if question_tv is missing, container and title_tv are found, id stays
        // R.id.question_tv at the break, and the exception message ends in id/question_tv; the
        // lookups from card_option_layout on are skipped.
        missingId: {
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.question_tv;
            TextView questionTv = rootView.findViewById(id);
            if (questionTv == null) {
                break missingId;
            }

            id = R.id.card_option_layout;
            LinearLayout cardOptionLayout = rootView.findViewById(id);
            if (cardOptionLayout == null) {
                break missingId;
            }

            id = R.id.left_option_ll;
            LinearLayout leftOptionLL = rootView.findViewById(id);
            if (leftOptionLL == null) {
                break missingId;
            }

            id = R.id.left_option_tv;
            TextView leftOptionTv = rootView.findViewById(id);
            if (leftOptionTv == null) {
                break missingId;
            }

            id = R.id.right_option_ll;
            LinearLayout rightOptionLL = rootView.findViewById(id);
            if (rightOptionLL == null) {
                break missingId;
            }

            id = R.id.right_option_tv;
            TextView rightOptionTv = rootView.findViewById(id);
            if (rightOptionTv == null) {
                break missingId;
            }

            id = R.id.card_back_layout;
            LinearLayout cardBackLayout = rootView.findViewById(id);
            if (cardBackLayout == null) {
                break missingId;
            }

            id = R.id.result_icon;
            ImageView resultIcon = rootView.findViewById(id);
            if (resultIcon == null) {
                break missingId;
            }

            // The root cast runs only after all ten lookups pass; a root that is not a FrameLayout
            // throws ClassCastException rather than the missing-view error.
            return new DialogAnswerQuestionBinding((FrameLayout) rootView, container, titleTv, questionTv, cardOptionLayout, leftOptionLL, leftOptionTv, rightOptionLL, rightOptionTv, cardBackLayout, resultIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
