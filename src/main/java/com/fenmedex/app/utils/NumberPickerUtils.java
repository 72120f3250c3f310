package com.fenmedex.app.utils;

import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.widget.NumberPicker;

public final class NumberPickerUtils {

    private NumberPickerUtils() {
    }

    /**
     * The app's picker look: dark text, 18sp, a thin divider.
     */
    public static void setupStyle(NumberPicker picker) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(Color.parseColor("#333333"));
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                    picker.getResources().getDisplayMetrics()));
            picker.setSelectionDividerHeight(2);
        }
    }
}
