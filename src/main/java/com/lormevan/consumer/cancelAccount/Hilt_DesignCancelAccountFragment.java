package com.lormevan.consumer.cancelAccount;

import android.os.Bundle;

import com.lormevan.consumer.fragment.BaseDialogFragment;

/**
 * Base of the cancel-account dialog. Its dependencies come from its view model's default
 * factory, so no injection runs here; it gives the dialog its back press, cancel and progress
 * calls.
 */
public abstract class Hilt_DesignCancelAccountFragment extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(isCancellable());
    }

    /** True when the back press was taken. */
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public boolean isBackHandled() {
        return handleBackPress();
    }

    public boolean isCancellable() {
        return false;
    }

    @Override
    public boolean shouldSendScreenView() {
        return true;
    }

    /** Shows progress with the message while the page loads. */
    public void setProgressMessage(String message) {
        showProgressDialog(message);
    }

    public void showProgressDialog(int messageRes) {
        showProgressDialogRes(messageRes);
    }

    public void hideProgressDialog() {
        dismissProgressDialog();
    }

    public boolean isFragmentNotAlive() {
        return isFragmentInactive();
    }
}
