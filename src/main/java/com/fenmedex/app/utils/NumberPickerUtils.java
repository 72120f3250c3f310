/*
 * Applies one look to a NumberPicker, then forces its selected row to redraw so formatter labels
 * appear.
 */
package com.fenmedex.app.utils;

import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.NumberPicker;

public final class NumberPickerUtils {

    private NumberPickerUtils() {
    }

    /**
     * The app's picker look: dark text, 18sp, a thin divider.
     */
    public static void setupStyle(NumberPicker picker) {
        // These setters exist only from Android 10 (Q); older devices keep the default style but
        // still get the filter removal and redraw below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(Color.parseColor("#333333"));
            // setTextSize expects pixels, so applyDimension converts 18sp for this display and
            // font scale.
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                    picker.getResources().getDisplayMetrics()));
            // The divider height is in pixels, not dp.
            picker.setSelectionDividerHeight(2);
        }
        // The selected row's digits-only filter blanks formatter labels: drop it and redraw the row.
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                ((EditText) picker.getChildAt(i)).setFilters(new InputFilter[0]);
            }
        }
        // Moving off the value and back makes the picker rebuild its selected text. Example: range
        // 0 to 9 at 0 goes to 9 and back to 0; at 4 it goes to 0 and back to 4.
        int value = picker.getValue();
        picker.setValue(value == picker.getMinValue() ? picker.getMaxValue() : picker.getMinValue());
        picker.setValue(value);
    }
}
