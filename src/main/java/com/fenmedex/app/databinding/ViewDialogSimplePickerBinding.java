/*
 * Gives typed references to the views of a single-value picker dialog: a close icon, a title, a
 * done text and a NumberPicker. inflate builds the tree with no parent, and getRoot returns the
 * view to attach.
 */
package com.fenmedex.app.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenmedex.app.R;

/**
 * View binding of layout view_dialog_simple_picker: a field per view with an id.
 */
public final class ViewDialogSimplePickerBinding {

    private final LinearLayout rootView;

    public final ImageView closeIv;

    public final TextView title;

    public final TextView doneTv;

    /**
     * The NumberPicker's range and value are not set here, so the caller must configure them.
     */
    public final NumberPicker picker;

    private ViewDialogSimplePickerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        closeIv = rootView.findViewById(R.id.close_iv);
        title = rootView.findViewById(R.id.title);
        doneTv = rootView.findViewById(R.id.done_tv);
        picker = rootView.findViewById(R.id.picker);
    }

    public static ViewDialogSimplePickerBinding inflate(LayoutInflater inflater) {
        // The cast requires a LinearLayout root, and the tree is left unattached for the caller to
        // place.
        return new ViewDialogSimplePickerBinding((LinearLayout) inflater.inflate(R.layout.view_dialog_simple_picker, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
