/*
 * Inflates the invite section and makes its button open ReferralActivity. It then fetches wallet
 * info. On a response carrying an invite config, it replaces the button label and the text with
 * the config's values. The text ends in the amount plus an asterisk, made bold through
 * CommonUtils.toHtmlBold. If the request fails or the response has no config, the layout's own
 * texts stay.
 */
package com.lormevan.consumer.oyoCurrency.referral;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.activity.ReferralActivity;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.CommonUtils;

/** The cash wallet's invite offer, read with the wallet; its button opens the referral screen. */
public class WalletReferralFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_wallet_referral, container, false);
        TextView text = root.findViewById(R.id.invite_earn_tv);
        TextView cta = root.findViewById(R.id.invite_earn_cta);
        cta.setOnClickListener(v -> startActivity(new Intent(getActivity(), ReferralActivity.class)));
        new OyoCashInteractor().fetchWalletInfo(new AbstractRequestCallback<OyoCashWalletInfo>() {
            @Override
            public void onResponse(OyoCashWalletInfo info) {
                // The answer may arrive after the fragment is detached. The isAdded check skips
                // the update then; text and cta are the views of this inflated root.
                if (info != null && info.inviteConfig != null && isAdded()) {
                    cta.setText(info.inviteConfig.getLabel());
                    // The text is followed by one space and then the bolded amount with its
                    // asterisk, and the result is parsed as HTML.
                    text.setText(Html.fromHtml(info.inviteConfig.getText() + " "
                            + CommonUtils.toHtmlBold(info.inviteConfig.getAmount() + "*")));
                }
            }

            // Errors are ignored, leaving the layout's default texts.
            @Override
            public void onErrorResponse(ApiError error) {
            }
        });
        return root;
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public boolean shouldSendScreenView() {
        // No screen view is sent for this fragment.
        return false;
    }
}
