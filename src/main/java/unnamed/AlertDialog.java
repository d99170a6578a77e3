package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;

/**
 * A message dialog. With defaultCancel it carries an OK button that closes it; showMessage swaps
 * the message, keeps it up for a while, then closes and reports back.
 */
public class AlertDialog extends BaseDialog {

    public interface Callback {
        void onDone();
    }

    private final TextView messageView;
    private final TextView okButton;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AlertDialog(Context context, boolean defaultCancel) {
        super(context);
        setContentView(R.layout.dialog_alert);
        messageView = findViewById(R.id.alert_message);
        okButton = findViewById(R.id.alert_ok);
        okButton.setVisibility(defaultCancel ? View.VISIBLE : View.GONE);
        okButton.setOnClickListener(v -> dismiss());
    }

    /**
     * A null or empty message shows the default one.
     */
    public void setMessage(String message) {
        messageView.setText(TextUtils.isEmpty(message) ? getContext().getString(R.string.default_alert_message) : message);
    }

    /**
     * Shows the message for duration milliseconds, then dismisses and calls onDone.
     */
    public void showMessage(String message, final Callback callback, int duration) {
        setMessage(message);
        handler.postDelayed(() -> {
            if (isShowing()) {
                dismiss();
            }
            if (callback != null) {
                callback.onDone();
            }
        }, duration);
    }
}
