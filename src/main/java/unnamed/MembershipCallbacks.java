package unnamed;

/** Hears how buying the membership that comes with a payment ended. */
public class MembershipCallbacks {
    public interface Listener {
        void onSuccess();

        void onFailure(String error);
    }
}
