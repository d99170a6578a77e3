/*
 * newInstance packs the link's values into the fragment arguments. A tap on the button copies them
 * into the extras of an intent for BaseNavActivity and closes the sheet.
 */
package com.lormevan.consumer.wizardplus.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lormevan.consumer.R;

/** The membership plans sheet; its button opens the plans page with the link's referral. */
public class WizardPlansBottomSheet extends BottomSheetDialogFragment {

    public static WizardPlansBottomSheet newInstance(String redirectUri, String referral, String source,
                                                     String planId, String couponCode) {
        WizardPlansBottomSheet sheet = new WizardPlansBottomSheet();
        Bundle args = new Bundle();
        args.putString("redirect_uri", redirectUri);
        args.putString("referal_code", referral);
        args.putString("source", source);
        args.putString("plan_id", planId);
        args.putString("coupon_code", couponCode);
        // newInstance always sets these arguments, and the tap's requireArguments call depends on
        // them.
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is one plain Button made in code, titled like the plans page.
        Button plans = new Button(inflater.getContext());
        plans.setText(R.string.wizard_plus_title);
        plans.setOnClickListener(v -> {
            // A copy, so adding the flow key leaves the sheet's own arguments unchanged.
            Bundle extras = new Bundle(requireArguments());
            // BaseNavActivity reads this key from the nested extras as its detail, which selects
            // the plans flow.
            extras.putString("wizard_landing_flow", "wizard_plus_plans");
            startActivity(new Intent(requireContext(), BaseNavActivity.class)
                    .putExtra("frame_type", "wizard_plus_base_frame").putExtra("intent_extras", extras));
            dismiss();
        });
        return plans;
    }
}
