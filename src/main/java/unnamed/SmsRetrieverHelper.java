/*
 * Waits for the verification SMS, pulls the OTP out of it and passes the code to a Listener. start
 * registers a receiver for the retriever's broadcast and then starts the retriever. stop clears
 * the listener and unregisters the receiver, so each start needs a matching stop on the same
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.lormevan.consumer.receiver.SmsReceiver;

/**
 * Reads the OTP from the verification SMS through Play services' SMS retriever, with no SMS
 * permission, and hands the code to its listener.
 */
public class SmsRetrieverHelper {
    /**
     * onOtpReceived is only called with a non-empty code. onSmsRetrieverError receives the failure
     * of starting the retriever.
     */
    public interface Listener {
        void onOtpReceived(String otp);

        void onSmsRetrieverError(Exception e);

        void onIntentReceived(Intent intent);
    }

    private final Activity activity;
    private Listener listener;
    /**
     * Non-null only between start and stop. stop uses it to decide whether there is anything to
     * unregister.
     */
    private BroadcastReceiver receiver;

    public SmsRetrieverHelper(Activity activity) {
        this.activity = activity;
    }

    public void start(Listener listener) {
        this.listener = listener;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                // Any broadcast without extras, or with a status other than SUCCESS (for example a
                // timeout), is ignored.
                Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) return;
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                String otp = message == null ? null : SmsReceiver.extractCode(message, SmsReceiver.SMS_OYO);
                // An SMS from which no code was extracted is dropped, and so is any message that
                // arrives after stop has cleared the listener.
                if (!StringUtils.isEmpty(otp) && SmsRetrieverHelper.this.listener != null) {
                    SmsRetrieverHelper.this.listener.onOtpReceived(otp);
                }
            }
        };
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // From API 33 a receiver must state whether it is exported. It is exported because the
        // broadcast comes from Play services, and SEND_PERMISSION limits senders to holders of
        // that permission.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
        // The receiver is already registered by this point, so a message retrieved right after the
        // retriever starts is not missed.
        SmsRetriever.getClient(activity).startSmsRetriever().addOnFailureListener(e -> {
            if (this.listener != null) this.listener.onSmsRetrieverError(e);
        });
    }

    public void stop() {
        // The listener is cleared first, so a late broadcast or failure callback reaches no one.
        // Nulling the receiver makes a second stop a no-op.
        listener = null;
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
