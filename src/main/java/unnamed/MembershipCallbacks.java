package unnamed;

import com.lormevan.consumer.oyowizard.ui.WizardMembershipSheet;

/** Hears how buying the membership that comes with a payment ended (the sheet's listener: bought or failed). */
public class MembershipCallbacks {
    public interface Listener extends WizardMembershipSheet.WizardMembershipListener {
        void onSuccess();

        void onFailure(String error);

        @Override
        default void onMembershipPurchased() {
            onSuccess();
        }

        @Override
        default void onMembershipFailed(String error) {
            onFailure(error);
        }
    }
}
