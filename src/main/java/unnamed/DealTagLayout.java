/*
 * Shows a home-page strip with a wallet card or a refer-and-earn card, plus an "earn now" line
 * under a divider. initViews inflates the layout into this view and wires the click handlers.
 * bindWalletInfo then sets the wallet data, decides whether the earn line shows, and picks which
 * card is visible. Clicking the refer card logs an analytics event and starts ReferralActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.ReferralActivity;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.ui.custom.WalletInfoCard;

public class DealTagLayout extends LinearLayout implements View.OnClickListener {

    private WalletInfoCard walletCard;
    private TextView earnNowView;
    private View referCard;
    private View divider;

    public DealTagLayout(Context context) {
        super(context);
        initViews();
    }

    /**
     * Inflation attaches the layout to this view, so each findViewById call below searches that
     * layout.
     */
    public void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ViewUtils.resolveColor(getContext(), R.color.white));
        View oyoMoneyLayout = LayoutInflater.from(getContext()).inflate(R.layout.homepage_oyo_money_layout, this, true);
        referCard = oyoMoneyLayout.findViewById(R.id.refer_and_earn_card);
        earnNowView = (TextView) oyoMoneyLayout.findViewById(R.id.earn_now);
        walletCard = (WalletInfoCard) oyoMoneyLayout.findViewById(R.id.wallet_info_card);
        divider = oyoMoneyLayout.findViewById(R.id.horizontalLine);
        referCard.setOnClickListener(this);
        walletCard.setOnClickListener(this);
    }

    /**
     * The homeConfig argument must not be null, although its walletInfo may be. When forceHide is
     * true, the card visibility set by an earlier call is left as it was.
     */
    public void bindWalletInfo(PersistedUserData homeConfig, boolean forceHide, boolean referAndEarnActive) {
        WalletInfo walletInfo = homeConfig.walletInfo;
        // forceHide is also passed to the wallet card, which handles hiding itself.
        walletCard.updateWalletInfo(walletInfo, forceHide);

        // Show the earn view only with a non-zero amount and a currency symbol
        if (homeConfig.selectedIndex != 0 && walletInfo != null &&
                !TextUtils.isEmpty(walletInfo.currencySymbol)) {
            earnNowView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the earn line's and the divider's space, so the
            // layout height does not change between the two states.
            earnNowView.setVisibility(View.INVISIBLE);
            divider.setVisibility(View.INVISIBLE);
        }

        // The text is set even while the line is hidden. With no walletInfo, a null currency
        // symbol is passed to the formatter.
        earnNowView.setText(getResources().getString(R.string.earn_oyo_amount_now,
                AmountFormatter.format(walletInfo != null ? walletInfo.currencySymbol : null, homeConfig.selectedIndex)));

        if (!forceHide) {
            // Exactly one of the two cards is visible: the wallet card when refer-and-earn is off,
            // the refer card when it is on.
            if (!referAndEarnActive) {
                referCard.setVisibility(GONE);
                walletCard.setVisibility(VISIBLE);
            } else {
                referCard.setVisibility(VISIBLE);
                walletCard.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the refer card's id has a case here, so a click on the wallet card has no effect in
        // this method.
        switch (v.getId()) {
            case R.id.refer_and_earn_card:
                Analytics.trackEvent("Home Page", "Refer & Earn Card Clicked");
                openReferralScreen();
                break;
        }
    }

    private void openReferralScreen() {
        // Uses the view's context to start the activity.
        Intent intent = new Intent(getContext(), ReferralActivity.class);
        getContext().startActivity(intent);
    }

}
