/*
 * A DialogFragment showing a one-button alert, with the message carried in its arguments.
 */
package com.fenmedex.app.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows an error message with an OK button.
 */
public class ErrorMessageDialog extends DialogFragment {

    public static final String TAG = "ErrorMessageDialog";

    public static void show(String message, FragmentManager manager) {
        ErrorMessageDialog dialog = new ErrorMessageDialog();
        Bundle args = new Bundle();
        // Because the message lives in the arguments, the fragment can rebuild the same dialog
        // after recreation, such as on rotation.
        args.putString("message", message);
        dialog.setArguments(args);
        // Each call adds a new dialog, and nothing checks for one already shown under TAG.
        dialog.show(manager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when arguments are missing, so instances must come from show.
        // The OK button has no listener and only dismisses.
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
