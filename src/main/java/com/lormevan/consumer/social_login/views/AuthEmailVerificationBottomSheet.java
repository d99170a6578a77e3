package com.lormevan.consumer.social_login.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat;
import com.lormevan.consumer.social_login.presenter.AuthEmailVerificationBottomSheetPresenter;

/**
 * The sheet that asks for an email to be verified through Google or Facebook. Its argument names
 * the provider the user signed in with; its opener may give the presenter that takes the picked
 * provider and reports the result.
 */
public class AuthEmailVerificationBottomSheet extends BaseBottomSheetDialogFragmentCompat {
    public static final String ARG_AUTH_PROVIDER = "auth_provider";
    public AuthEmailVerificationBottomSheetPresenter presenter;

    public String getAuthProviderName() {
        Bundle args = getArguments();
        return args != null ? args.getString(ARG_AUTH_PROVIDER) : null;
    }

    @Override
    public String getScreenName() {
        return "Email Verification Sheet";
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        EmailVerificationBottomSheetView view = new EmailVerificationBottomSheetView(inflater.getContext());
        if (presenter != null) {
            view.setListener(presenter);
            presenter.start();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroyView();
    }
}
