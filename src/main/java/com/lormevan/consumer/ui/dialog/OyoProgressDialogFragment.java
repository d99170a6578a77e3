package com.lormevan.consumer.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import unnamed.LoadingDialog;

/**
 * A progress dialog kept as a fragment, so that it follows its host's lifecycle: the app's
 * LoadingDialog with the message set last.
 */
public class OyoProgressDialogFragment extends DialogFragment {

    private String message;

    public void setMessage(String message) {
        this.message = message;
        if (getDialog() instanceof LoadingDialog) {
            ((LoadingDialog) getDialog()).setMessage(message);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LoadingDialog dialog = new LoadingDialog(requireContext());
        dialog.setMessage(message);
        return dialog;
    }
}
