package com.lormevan.consumer.home.v2.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.ReferralActivity;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;

/** The home's nudge to invite friends; its button opens the referral screen. */
public class HomePageReferralNudge extends DialogFragment {

    public static HomePageReferralNudge newInstance(HomeReferralNudgeConfig config) {
        return new HomePageReferralNudge();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(R.string.referral_nudge_message)
                .setPositiveButton(R.string.referral_nudge_invite, (d, w) ->
                        startActivity(new android.content.Intent(requireContext(), ReferralActivity.class)))
                .create();
    }
}
