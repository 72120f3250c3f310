/*
 * Gives typed references to the views of the flip choice dialog: a row and a check image for each
 * of the normal and upside-down orientations, plus a cancel button. inflate builds the tree with
 * no parent, and getRoot returns the view to attach.
 */
package com.fenmedex.app.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenmedex.app.R;

/**
 * View binding of layout view_dialog_day_flip_set: a field per view with an id.
 */
public final class ViewDialogDayFlipSetBinding {

    /**
     * The cast in inflate requires the layout's root to be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout layoutNormal;

    public final ImageView imageNormalChecked;

    public final LinearLayout layoutUpsideDown;

    public final ImageView imageUpsideDownChecked;

    public final Button buttonCancel;

    private ViewDialogDayFlipSetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        layoutNormal = rootView.findViewById(R.id.layout_normal);
        imageNormalChecked = rootView.findViewById(R.id.image_normal_checked);
        layoutUpsideDown = rootView.findViewById(R.id.layout_upside_down);
        imageUpsideDownChecked = rootView.findViewById(R.id.image_upside_down_checked);
        buttonCancel = rootView.findViewById(R.id.button_cancel);
    }

    public static ViewDialogDayFlipSetBinding inflate(LayoutInflater inflater) {
        // Not attached to any parent; the caller puts getRoot into its dialog.
        return new ViewDialogDayFlipSetBinding((LinearLayout) inflater.inflate(R.layout.view_dialog_day_flip_set, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
