package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.model.NetBankingData;

/**
 * The payment steps of a page that hosts an attached payment: net banking, cards and verification
 * open over the activity's content, on the back stack.
 */
public class PaymentAttachNavigator extends Navigator {
    private VerificationFragment verificationFragment;

    public PaymentAttachNavigator(BaseActivity activity) {
        super(activity);
    }

    public PaymentVerificationStatusListener getVerificationStatusListener() {
        return verificationFragment;
    }

    public void showNetBanking(NetBankingData data, NetBankingCallback callback) {
        NetBankingFragment fragment = NetBankingFragment.Companion.newInstance(data);
        fragment.setCallback(callback);
        show(fragment, "net_banking_v2_tag");
    }

    public void showCardList() {
        FragmentNavigator.INSTANCE.openFragment(activity, android.R.id.content, CardListFragment.class.getSimpleName());
    }

    public void showVerification(VerificationData data) {
        verificationFragment = VerificationFragment.Companion.newInstance(data);
        show(verificationFragment, "payment_verification_fragment");
    }

    /** Shows the verification step again when it waits for the page's return. */
    public void resumeVerification() {
        if (verificationFragment != null && verificationFragment.isAdded() && verificationFragment.isPendingResume()) {
            activity.getSupportFragmentManager().beginTransaction().show(verificationFragment).commit();
        }
    }

    /** Closes the top payment step. */
    public void handleBack() {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        }
    }

    private void show(Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag).addToBackStack(tag).commit();
    }
}
