package com.lormevan.consumer.referral.ui;

import com.lormevan.consumer.fragment.BaseFragment;

/**
 * Base of the referral pages' fragments: shows their messages, lets an open sheet take the back
 * press first, and says whether the page fills the screen.
 */
public abstract class BaseReferralFragment extends BaseFragment {

    /** Shows the message on the host screen. */
    public void handleMessage(String message) {
        showError(message);
    }

    /** True when the back press only closed a sheet of this page. */
    public boolean collapseSheetOnBack() {
        return false;
    }

    @Override
    public boolean isBackPressHandled() {
        return collapseSheetOnBack();
    }

    public boolean isFullScreen() {
        return true;
    }

    /** Called once the page's widgets are in its list. */
    public void onWidgetsLoaded() {
    }
}
