package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.WalletPageActivity;

/** Opens the page of the wallet picked in the home wallet section: cash or money. */
public class WalletNavigator extends Navigator implements WalletsView {

    public WalletNavigator(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void onCashSelected(SharedElementPair<View, String>[] sharedTransitions, String id) {
        activity.startActivity(new WalletIntentBuilder(activity).buildCashIntent());
    }

    @Override
    public void onMoneySelected(SharedElementPair<View, String>[] sharedTransitions, String id) {
        activity.startActivity(new Intent(activity, WalletPageActivity.class));
    }

    /** Leaves the wallet page. */
    public void goBack(Activity from) {
        from.finish();
    }

    /** The wallet's questions and answers: the cash screen opened on its FAQ. */
    public void showWalletInfo(FragmentManager fragmentManager, String source) {
        activity.startActivity(new WalletIntentBuilder(activity).buildCashIntent().putExtra("open_faqs", true));
    }
}
