package com.lormevan.consumer.social_login.otp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.auth.views.OtpVerificationUnitView;

/** The phone OTP entry as a bottom sheet that its Hilt base injects: the OTP unit view. */
public class OTPBottomSheet extends Hilt_OTPBottomSheet {

    @Override
    public String getScreenName() {
        return "otp bottom sheet";
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        return new OtpVerificationUnitView(requireActivity());
    }
}
