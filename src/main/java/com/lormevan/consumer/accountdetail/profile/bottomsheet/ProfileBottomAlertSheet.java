/*
 * Three argument strings feed the sheet: onCreateView fills the message and the two buttons from
 * them. A button press becomes a call on the target fragment's onActivityResult, followed by
 * dismiss. Callers must create it through Companion.newInstance, or set the same three keys
 * themselves, because onCreateView reads the arguments with requireArguments, which throws when
 * none are set.
 */
package com.lormevan.consumer.accountdetail.profile.bottomsheet;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lormevan.consumer.R;

/**
 * A bottom sheet that asks a yes/no question about the profile; the answer goes back to its
 * target fragment as RESULT_OK (positive) or RESULT_CANCELED (negative).
 */
public class ProfileBottomAlertSheet extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();
    static final String ARG_MESSAGE = "message";
    static final String ARG_NEGATIVE = "negative";
    static final String ARG_POSITIVE = "positive";

    public static final class Companion {
        /**
         * The texts go into arguments rather than fields so they survive the fragment being
         * recreated by the system.
         */
        public ProfileBottomAlertSheet newInstance(String message, String negativeText, String positiveText) {
            Bundle args = new Bundle();
            args.putString(ARG_MESSAGE, message);
            args.putString(ARG_NEGATIVE, negativeText);
            args.putString(ARG_POSITIVE, positiveText);
            ProfileBottomAlertSheet sheet = new ProfileBottomAlertSheet();
            sheet.setArguments(args);
            return sheet;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_bottom_alert_sheet, container, false);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.alert_message)).setText(args.getString(ARG_MESSAGE));
        TextView negative = view.findViewById(R.id.alert_negative);
        negative.setText(args.getString(ARG_NEGATIVE));
        negative.setOnClickListener(v -> answer(Activity.RESULT_CANCELED));
        TextView positive = view.findViewById(R.id.alert_positive);
        positive.setText(args.getString(ARG_POSITIVE));
        positive.setOnClickListener(v -> answer(Activity.RESULT_OK));
        return view;
    }

    private void answer(int resultCode) {
        // With no target set, the answer is dropped but the sheet still closes.
        Fragment target = getTargetFragment();
        if (target != null) {
            // The data is null; only the target's request code and the result code carry the
            // answer.
            target.onActivityResult(getTargetRequestCode(), resultCode, null);
        }
        dismiss();
    }
}
