/*
 * Holds the quiz header's views: a LinearLayout under question_tip_layout and two TextViews under
 * question_countdown and question_hint. It is built only through bind, on the header already
 * inflated inside fragment_game_question, and getRoot returns that header root, not the
 * fragment's.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of the part #question_header of fragment_game_question.xml. Every field is non-null once built through bind.
 */
public final class LayoutQuestionHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView hintButton;

    private LayoutQuestionHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tipLayout, @NonNull TextView countdownText, @NonNull TextView hintButton) {
        this.rootView = rootView;
        this.tipLayout = tipLayout;
        this.countdownText = countdownText;
        this.hintButton = hintButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQuestionHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives the three checks a single exit. A break skips the constructor
        // and falls through to the throw, where id still holds the ID that failed.
        missingId: {
            id = R.id.question_tip_layout;
            LinearLayout tipLayout = rootView.findViewById(id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.question_countdown;
            TextView countdownText = rootView.findViewById(id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.question_hint;
            TextView hintButton = rootView.findViewById(id);
            if (hintButton == null) {
                break missingId;
            }

            // The root is cast, not looked up, so bind expects the header's own LinearLayout; any
            // other root type fails here.
            return new LayoutQuestionHeaderBinding((LinearLayout) rootView, tipLayout, countdownText, hintButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
