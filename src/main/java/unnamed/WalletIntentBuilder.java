package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.oyocash.view.OyoCashDetailActivity;

/** Builds the intents that open the wallet screens. */
public class WalletIntentBuilder {

    private final Context context;

    public WalletIntentBuilder(Context context) {
        this.context = context;
    }

    /** The wallet cash screen; callers may add "open_faqs" to show its questions at once. */
    public Intent buildCashIntent() {
        return new Intent(context, OyoCashDetailActivity.class);
    }

    /** The wallet page of that type ("oyo_money" when none is given). */
    public Intent buildWalletIntent(String walletType) {
        return new Intent(context, com.lormevan.consumer.oyoCurrency.OyoCurrencyDetailActivity.class).putExtra("walletType", walletType);
    }
}
