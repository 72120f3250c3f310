/*
 * Gives typed references to the views of the parameter settings layout so a screen can reach them
 * without repeated lookups. Each setting has a container row plus a view that shows or edits its
 * value: seek bars for the two duty values, switches for the flags, and text for the rest. inflate
 * builds the tree with no parent, the constructor looks up each view once, and getRoot returns the
 * view to attach.
 */
package com.fenmedex.app.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fenmedex.app.R;

/**
 * View binding of layout activity_param_setting: a field per view with an id.
 */
public final class ActivityParamSettingBinding {

    /**
     * The top of the inflated tree. The cast in inflate fails unless the layout's root is a
     * ScrollView.
     */
    private final ScrollView rootView;

    public final LinearLayout whiteDutyLayout;

    public final TextView whiteDuty;

    /**
     * Edits the white duty value, which is shown as text in whiteDuty.
     */
    public final SeekBar whiteSeekBar;

    public final LinearLayout redDutyLayout;

    public final TextView redDuty;

    /**
     * Edits the red duty value, which is shown as text in redDuty.
     */
    public final SeekBar redSeekBar;

    public final LinearLayout isFlickerLayout;

    public final SwitchCompat isFlickerSwitch;

    public final LinearLayout isShowBoxLayout;

    public final SwitchCompat isShowBoxSwitch;

    public final LinearLayout micLayout;

    public final TextView micValue;

    public final LinearLayout speakerLayout;

    public final TextView speakerValue;

    public final LinearLayout pirModeLayout;

    public final TextView pirMode;

    public final LinearLayout pirItvlLayout;

    public final TextView pirItvl;

    public final LinearLayout speakerTimeLayout;

    public final TextView speakerTime;

    public final LinearLayout speakerItvlLayout;

    public final TextView speakerItvl;

    /**
     * Every lookup searches within the root. An id missing from the layout leaves its field null,
     * and the NullPointerException only appears when the field is used.
     */
    private ActivityParamSettingBinding(ScrollView rootView) {
        this.rootView = rootView;
        whiteDutyLayout = rootView.findViewById(R.id.white_duty_layout);
        whiteDuty = rootView.findViewById(R.id.white_duty);
        whiteSeekBar = rootView.findViewById(R.id.white_seek_bar);
        redDutyLayout = rootView.findViewById(R.id.red_duty_layout);
        redDuty = rootView.findViewById(R.id.red_duty);
        redSeekBar = rootView.findViewById(R.id.red_seek_bar);
        isFlickerLayout = rootView.findViewById(R.id.is_flicker_layout);
        isFlickerSwitch = rootView.findViewById(R.id.is_flicker_switch);
        isShowBoxLayout = rootView.findViewById(R.id.is_show_box_layout);
        isShowBoxSwitch = rootView.findViewById(R.id.is_show_box_switch);
        micLayout = rootView.findViewById(R.id.mic_layout);
        micValue = rootView.findViewById(R.id.mic_value);
        speakerLayout = rootView.findViewById(R.id.speaker_layout);
        speakerValue = rootView.findViewById(R.id.speaker_value);
        pirModeLayout = rootView.findViewById(R.id.pir_mode_layout);
        pirMode = rootView.findViewById(R.id.pir_mode);
        pirItvlLayout = rootView.findViewById(R.id.pir_itvl_layout);
        pirItvl = rootView.findViewById(R.id.pir_itvl);
        speakerTimeLayout = rootView.findViewById(R.id.speaker_time_layout);
        speakerTime = rootView.findViewById(R.id.speaker_time);
        speakerItvlLayout = rootView.findViewById(R.id.speaker_itvl_layout);
        speakerItvl = rootView.findViewById(R.id.speaker_itvl);
    }

    public static ActivityParamSettingBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is not attached anywhere, so the
        // caller adds getRoot to a window or container.
        return new ActivityParamSettingBinding((ScrollView) inflater.inflate(R.layout.activity_param_setting, null, false));
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
