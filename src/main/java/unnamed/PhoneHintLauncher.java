package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;

/**
 * Asks the sign-in client for the phone-number hint and hands it to the auth screen that shows
 * (its listener launches it); a SIM number that changed is handed over as it is.
 */
public final class PhoneHintLauncher {

    public interface Listener {
        void onPhoneHintReady(PendingIntent hintIntent);

        void onSimNumber(String simNumber);
    }

    private static Listener listener;

    private PhoneHintLauncher() {
    }

    public static void setListener(Listener hintListener) {
        listener = hintListener;
    }

    public static void handleSimNumber(String simNumber) {
        if (listener != null) listener.onSimNumber(simNumber);
    }

    public static void requestSimPhoneHint(Context context, boolean autoPrompt) {
        requestPhoneHint(context, autoPrompt);
    }

    /** Without auto prompt the hint is not launched. */
    public static void requestPhoneHint(Context context, boolean autoPrompt) {
        if (!autoPrompt || listener == null) {
            return;
        }
        try {
            Identity.getSignInClient(context)
                    .getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build())
                    .addOnSuccessListener(intent -> {
                        if (listener != null) listener.onPhoneHintReady(intent);
                    });
        } catch (RuntimeException e) {
            DebugLog.log(e.getMessage());
        }
    }
}
