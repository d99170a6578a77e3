package unnamed;

import com.lormevan.consumer.oyowizard.ui.WizardMembershipSheet;

/** Hears how buying the membership that comes with a payment ended (the sheet's listener: l closed, a failed). */
public class MembershipCallbacks {
    public interface Listener extends WizardMembershipSheet.WizardMembershipListener {
        void onSuccess();

        void onFailure(String error);

        @Override
        default void l() {
            onSuccess();
        }

        @Override
        default void a(String error) {
            onFailure(error);
        }
    }
}
