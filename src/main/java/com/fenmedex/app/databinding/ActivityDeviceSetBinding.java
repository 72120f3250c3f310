/*
 * Gives typed references to the views of the device settings layout so a screen can reach them
 * without repeated lookups. inflate builds the layout with no parent, and the constructor then
 * looks up each view by id once. getRoot returns the view to attach.
 */
package com.fenmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fenmedex.app.R;

/**
 * View binding of layout activity_device_set: a field per view with an id.
 */
public final class ActivityDeviceSetBinding {

    /**
     * The top of the inflated tree. The cast in inflate requires the layout's root to be a
     * ScrollView, otherwise it throws ClassCastException.
     */
    private final ScrollView rootView;

    public final LinearLayout layoutDeviceInfo;

    public final TextView textName;

    public final TextView textSn;

    public final LinearLayout layoutUpgrade;

    public final View viewNewVersion;

    public final TextView textVersion;

    public final LinearLayout layoutCameraSettings;

    public final LinearLayout layoutPtzTrace;

    public final SwitchCompat switchPtzTrace;

    public final LinearLayout layoutSdCard;

    public final TextView textSdCard;

    public final LinearLayout layoutDayNight;

    public final TextView textDayNight;

    public final LinearLayout layoutFlip;

    public final TextView textFlip;

    public final LinearLayout layoutVoice;

    public final LinearLayout layoutParam;

    public final LinearLayout layoutSsid;

    public final TextView textSsid;

    public final Button buttonReboot;

    public final Button buttonDelete;

    /**
     * findViewById returns null for an id the layout lacks, so a removed or renamed id shows up
     * only when the field is used.
     */
    private ActivityDeviceSetBinding(ScrollView rootView) {
        this.rootView = rootView;
        layoutDeviceInfo = rootView.findViewById(R.id.layout_device_info);
        textName = rootView.findViewById(R.id.text_name);
        textSn = rootView.findViewById(R.id.text_sn);
        layoutUpgrade = rootView.findViewById(R.id.layout_upgrade);
        viewNewVersion = rootView.findViewById(R.id.view_new_version);
        textVersion = rootView.findViewById(R.id.text_version);
        layoutCameraSettings = rootView.findViewById(R.id.layout_camera_settings);
        layoutPtzTrace = rootView.findViewById(R.id.layout_ptz_trace);
        switchPtzTrace = rootView.findViewById(R.id.switch_ptz_trace);
        layoutSdCard = rootView.findViewById(R.id.layout_sd_card);
        textSdCard = rootView.findViewById(R.id.text_sd_card);
        layoutDayNight = rootView.findViewById(R.id.layout_day_night);
        textDayNight = rootView.findViewById(R.id.text_day_night);
        layoutFlip = rootView.findViewById(R.id.layout_flip);
        textFlip = rootView.findViewById(R.id.text_flip);
        layoutVoice = rootView.findViewById(R.id.layout_voice);
        layoutParam = rootView.findViewById(R.id.layout_param);
        layoutSsid = rootView.findViewById(R.id.layout_ssid);
        textSsid = rootView.findViewById(R.id.text_ssid);
        buttonReboot = rootView.findViewById(R.id.button_reboot);
        buttonDelete = rootView.findViewById(R.id.button_delete);
    }

    public static ActivityDeviceSetBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is not added anywhere, and the
        // caller must attach getRoot itself.
        return new ActivityDeviceSetBinding((ScrollView) inflater.inflate(R.layout.activity_device_set, null, false));
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
