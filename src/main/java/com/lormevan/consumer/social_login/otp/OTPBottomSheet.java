package com.lormevan.consumer.social_login.otp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.auth.model.OtpVerificationModel;
import com.lormevan.consumer.auth.views.OtpVerificationUnitView;

import unnamed.OtpVerificationListener;

/**
 * The phone OTP entry as a bottom sheet that its Hilt base injects: the OTP unit view, set up with
 * the opener's model and told the opener's listener.
 */
public class OTPBottomSheet extends Hilt_OTPBottomSheet {
    public OtpVerificationModel model;
    public OtpVerificationListener listener;

    @Override
    public String getScreenName() {
        return "otp bottom sheet";
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        OtpVerificationUnitView view = new OtpVerificationUnitView(requireActivity());
        view.setup(model);
        view.setOtpVerificationListener(listener);
        return view;
    }
}
