package com.lormevan.consumer.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets: opened expanded unless isExpandedByDefault says otherwise (and
 * then never half-collapsed when shouldExpandFully), the toolbar set up and onViewReady called
 * once the view exists.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public abstract String getScreenName();

    public boolean isExpandedByDefault() {
        return true;
    }

    public boolean shouldExpandFully() {
        return false;
    }

    /** A full-screen sheet fills the window's height. */
    public boolean isFullScreen() {
        return false;
    }

    /** Title and subtitle of a sheet with a toolbar; the base has none. */
    public void initToolbar(String title, String walletBalance) {
    }

    /** Called once the sheet's view is created and its toolbar set up. */
    public void onViewReady() {
    }

    /** Hides a loading state the sheet may show; the base shows none. */
    public void dismissLoading() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createBottomSheetDialog();
    }

    public Dialog createBottomSheetDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(d -> {
            BottomSheetBehavior<?> behavior = dialog.getBehavior();
            View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (isFullScreen() && sheet != null) {
                sheet.getLayoutParams().height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                sheet.requestLayout();
            }
            if (isExpandedByDefault() || shouldExpandFully()) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            behavior.setSkipCollapsed(shouldExpandFully());
        });
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(null, null);
        onViewReady();
    }
}
