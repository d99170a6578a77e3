package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.ReferralActivity;
import com.lormevan.consumer.api.model.WalletInfo;

/**
 * Home card for the wallet: shows the wallet balance (or the sign-up bonus still to come) and,
 * while refer-and-earn is active, invites the user to refer friends. A tap opens the referral screen.
 */
public class ReferAndEarnCard extends LinearLayout implements View.OnClickListener {

    private final TextView balanceText;
    private final TextView inviteText;

    public ReferAndEarnCard(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.bg_gray_ripple);
        int padding = getResources().getDimensionPixelSize(R.dimen.homepage_card_left_right_padding);
        setPadding(padding, padding, padding, padding);
        balanceText = new TextView(context);
        balanceText.setTextColor(getResources().getColor(R.color.black_with_opacity_87));
        balanceText.setTextSize(18);
        addView(balanceText);
        inviteText = new TextView(context);
        inviteText.setTextColor(getResources().getColor(R.color.red));
        inviteText.setText(R.string.refer_and_earn_invite);
        addView(inviteText);
        setOnClickListener(this);
    }

    /**
     * Shows the wallet of userData; before the wallet loads, a pending sign-up bonus is shown. The
     * invite shows while refer-and-earn is active (AppPreferences.shouldShowInviteAndEarn: no
     * wallet, a zero balance or no expiry date), as in DealTagLayout.
     */
    public void bindWalletInfo(PersistedUserData userData, boolean balanceChanged, boolean referAndEarnActive) {
        WalletInfo info = userData == null ? null : userData.walletInfo;
        inviteText.setVisibility(referAndEarnActive ? VISIBLE : GONE);
        if (info != null) {
            String symbol = info.currencySymbol == null ? "" : info.currencySymbol;
            balanceText.setText(getContext().getString(R.string.wallet_balance, symbol + info.getOyoMoney()));
            balanceText.setVisibility(VISIBLE);
        } else if (userData != null && userData.isSignUpBonusPending()) {
            balanceText.setText(getContext().getString(R.string.sign_up_bonus_pending, userData.selectedIndex));
            balanceText.setVisibility(VISIBLE);
        } else {
            balanceText.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        getContext().startActivity(new Intent(getContext(), ReferralActivity.class));
    }
}
