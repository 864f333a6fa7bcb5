/*
 * Gives typed, final handles to the views of the notification reminder settings layout, whose root
 * is a LinearLayout. Besides a back button, a title, a push section text and a nested options
 * layout, it holds five rows, each made of a title text, a description text and a SwitchCompat:
 * global, push, sound, vibration and light. inflate produces the views and passes the root to
 * bind. bind checks nineteen ids in order and returns the binding only if every one is found;
 * otherwise it throws, naming the first missing one.
 */
package com.elrivel.ttt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_notifi_remind_setting.xml. Every field is non-null once built through bind.
 */
public final class ActivityNotifiRemindSettingBinding implements ViewBinding {
    /**
     * The root itself, obtained by casting the view passed to bind, not by a lookup.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView globalTitleText;
    @NonNull
    public final TextView globalDescText;
    /**
     * Bound from global_switch. Because the type is SwitchCompat, a platform Switch under that id
     * fails the cast in bind.
     */
    @NonNull
    public final SwitchCompat globalSwitch;
    @NonNull
    public final TextView pushSectionText;
    /**
     * A LinearLayout found inside the root, separate from rootView. Lookups are all made on the
     * root, and findViewById searches every descendant, so views are found wherever they sit in
     * the tree.
     */
    @NonNull
    public final LinearLayout pushOptionsLayout;
    @NonNull
    public final TextView pushTitleText;
    @NonNull
    public final TextView pushDescText;
    /**
     * pushSwitch, soundSwitch, vibrationSwitch and lightSwitch are each the third view of their
     * row and follow the same SwitchCompat rule as globalSwitch.
     */
    @NonNull
    public final SwitchCompat pushSwitch;
    @NonNull
    public final TextView soundTitleText;
    @NonNull
    public final TextView soundDescText;
    @NonNull
    public final SwitchCompat soundSwitch;
    @NonNull
    public final TextView vibrationTitleText;
    @NonNull
    public final TextView vibrationDescText;
    @NonNull
    public final SwitchCompat vibrationSwitch;
    @NonNull
    public final TextView lightTitleText;
    @NonNull
    public final TextView lightDescText;
    @NonNull
    public final SwitchCompat lightSwitch;

    /**
     * Private, and bind is the only caller, so no field can be null. The argument order matches
     * the field order and the lookup order in bind.
     */
    private ActivityNotifiRemindSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull TextView globalTitleText, @NonNull TextView globalDescText, @NonNull SwitchCompat globalSwitch, @NonNull TextView pushSectionText, @NonNull LinearLayout pushOptionsLayout, @NonNull TextView pushTitleText, @NonNull TextView pushDescText, @NonNull SwitchCompat pushSwitch, @NonNull TextView soundTitleText, @NonNull TextView soundDescText, @NonNull SwitchCompat soundSwitch, @NonNull TextView vibrationTitleText, @NonNull TextView vibrationDescText, @NonNull SwitchCompat vibrationSwitch, @NonNull TextView lightTitleText, @NonNull TextView lightDescText, @NonNull SwitchCompat lightSwitch) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.globalTitleText = globalTitleText;
        this.globalDescText = globalDescText;
        this.globalSwitch = globalSwitch;
        this.pushSectionText = pushSectionText;
        this.pushOptionsLayout = pushOptionsLayout;
        this.pushTitleText = pushTitleText;
        this.pushDescText = pushDescText;
        this.pushSwitch = pushSwitch;
        this.soundTitleText = soundTitleText;
        this.soundDescText = soundDescText;
        this.soundSwitch = soundSwitch;
        this.vibrationTitleText = vibrationTitleText;
        this.vibrationDescText = vibrationDescText;
        this.vibrationSwitch = vibrationSwitch;
        this.lightTitleText = lightTitleText;
        this.lightDescText = lightDescText;
        this.lightSwitch = lightSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed as LinearLayout rather than View, so callers get the layout's own type without a
        // cast.
        return rootView;
    }

    @NonNull
    public static ActivityNotifiRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no layout params from one, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifiRemindSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it build the root's layout params while
        // still returning the layout root. addView then attaches it, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_notifi_remind_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifiRemindSettingBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block ends early it still holds the id that failed.
        int id;
        // Nineteen lookups run in the order of the fields; the first null breaks out and the rest
        // are skipped. If everything up to push_desc_text is present but push_switch is not, id
        // holds R.id.push_switch and the message ends in id/push_switch, even if later views are
        // missing too.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.global_title_text;
            TextView globalTitleText = rootView.findViewById(id);
            if (globalTitleText == null) {
                break missingId;
            }

            id = R.id.global_desc_text;
            TextView globalDescText = rootView.findViewById(id);
            if (globalDescText == null) {
                break missingId;
            }

            id = R.id.global_switch;
            SwitchCompat globalSwitch = rootView.findViewById(id);
            if (globalSwitch == null) {
                break missingId;
            }

            id = R.id.push_section_text;
            TextView pushSectionText = rootView.findViewById(id);
            if (pushSectionText == null) {
                break missingId;
            }

            id = R.id.push_options_layout;
            // The cast to LinearLayout is checked here, so a different view type under
            // push_options_layout throws instead of returning null.
            LinearLayout pushOptionsLayout = rootView.findViewById(id);
            if (pushOptionsLayout == null) {
                break missingId;
            }

            id = R.id.push_title_text;
            TextView pushTitleText = rootView.findViewById(id);
            if (pushTitleText == null) {
                break missingId;
            }

            id = R.id.push_desc_text;
            TextView pushDescText = rootView.findViewById(id);
            if (pushDescText == null) {
                break missingId;
            }

            id = R.id.push_switch;
            SwitchCompat pushSwitch = rootView.findViewById(id);
            if (pushSwitch == null) {
                break missingId;
            }

            id = R.id.sound_title_text;
            TextView soundTitleText = rootView.findViewById(id);
            if (soundTitleText == null) {
                break missingId;
            }

            id = R.id.sound_desc_text;
            TextView soundDescText = rootView.findViewById(id);
            if (soundDescText == null) {
                break missingId;
            }

            id = R.id.sound_switch;
            SwitchCompat soundSwitch = rootView.findViewById(id);
            if (soundSwitch == null) {
                break missingId;
            }

            id = R.id.vibration_title_text;
            TextView vibrationTitleText = rootView.findViewById(id);
            if (vibrationTitleText == null) {
                break missingId;
            }

            id = R.id.vibration_desc_text;
            TextView vibrationDescText = rootView.findViewById(id);
            if (vibrationDescText == null) {
                break missingId;
            }

            id = R.id.vibration_switch;
            SwitchCompat vibrationSwitch = rootView.findViewById(id);
            if (vibrationSwitch == null) {
                break missingId;
            }

            id = R.id.light_title_text;
            TextView lightTitleText = rootView.findViewById(id);
            if (lightTitleText == null) {
                break missingId;
            }

            id = R.id.light_desc_text;
            TextView lightDescText = rootView.findViewById(id);
            if (lightDescText == null) {
                break missingId;
            }

            id = R.id.light_switch;
            SwitchCompat lightSwitch = rootView.findViewById(id);
            if (lightSwitch == null) {
                break missingId;
            }

            // Only reached when all nineteen were found. The root cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new ActivityNotifiRemindSettingBinding((LinearLayout) rootView, backButton, titleText, globalTitleText, globalDescText, globalSwitch, pushSectionText, pushOptionsLayout, pushTitleText, pushDescText, pushSwitch, soundTitleText, soundDescText, soundSwitch, vibrationTitleText, vibrationDescText, vibrationSwitch, lightTitleText, lightDescText, lightSwitch);
        }
        // getResourceName turns the id into its full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
