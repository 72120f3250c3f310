/*
 * Gives typed references to the views of the day/night mode dialog: for each of auto, day and
 * night, a tappable row and a check image, plus a cancel button. inflate builds the tree with no
 * parent, the constructor looks up each view once, and getRoot returns the view to attach.
 */
package com.fenmedex.app.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenmedex.app.R;

/**
 * View binding of layout view_dialog_day_night_mode: a field per view with an id.
 */
public final class ViewDialogDayNightModeBinding {

    /**
     * The cast in inflate requires the layout's root to be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout layoutAuto;

    public final ImageView imageAutoChecked;

    public final LinearLayout layoutDay;

    public final ImageView imageDayChecked;

    public final LinearLayout layoutNight;

    public final ImageView imageNightChecked;

    public final Button buttonCancel;

    /**
     * A missing id leaves its field null, and the failure shows up only when the field is used.
     */
    private ViewDialogDayNightModeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        layoutAuto = rootView.findViewById(R.id.layout_auto);
        imageAutoChecked = rootView.findViewById(R.id.image_auto_checked);
        layoutDay = rootView.findViewById(R.id.layout_day);
        imageDayChecked = rootView.findViewById(R.id.image_day_checked);
        layoutNight = rootView.findViewById(R.id.layout_night);
        imageNightChecked = rootView.findViewById(R.id.image_night_checked);
        buttonCancel = rootView.findViewById(R.id.button_cancel);
    }

    public static ViewDialogDayNightModeBinding inflate(LayoutInflater inflater) {
        // Not attached to any parent; the caller adds getRoot to its dialog.
        return new ViewDialogDayNightModeBinding((LinearLayout) inflater.inflate(R.layout.view_dialog_day_night_mode, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
