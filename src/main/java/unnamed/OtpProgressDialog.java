/*
 * Shows a progress message that cannot be closed by tapping outside, only through its
 * enter-manually control.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;

public class OtpProgressDialog extends SizedDialog {
    private TextView progressMessage;

    public OtpProgressDialog(final Context context) {
        this(context, 0);
    }

    public OtpProgressDialog(final Context context, int themeResId) {
        super(context, themeResId);
        // The no-title feature must be requested before setupViews calls setContentView, or the
        // window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setupViews();
    }

    private void setupViews() {
        setContentView(R.layout.otp_progress_layout);
        progressMessage = (TextView) findViewById(R.id.progress_msg);
        findViewById(R.id.enter_manually).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A failure while dismissing is logged to Crashlytics instead of crashing the
                    // screen.
                    dismiss();
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }
        });
    }

    public void setMessage(final int messageId) {
        // Takes a string resource id, not text.
        progressMessage.setText(messageId);
    }

}
