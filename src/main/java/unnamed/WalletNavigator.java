package unnamed;

import android.content.Intent;
import android.view.View;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.WalletPageActivity;

/** Opens the wallet page for the wallet picked in the home wallet section. */
public class WalletNavigator extends Navigator implements WalletsView {

    public WalletNavigator(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void onCashSelected(SharedElementPair<View, String>[] sharedTransitions, String id) {
        activity.startActivity(new Intent(activity, WalletPageActivity.class));
    }

    @Override
    public void onMoneySelected(SharedElementPair<View, String>[] sharedTransitions, String id) {
        activity.startActivity(new Intent(activity, WalletPageActivity.class));
    }
}
