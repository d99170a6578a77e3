/*
 * Builds a dialog from dialog_loading and lets callers change its message text at any time after
 * construction.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.lormevan.consumer.R;

/**
 * A spinner with a message, shown while work runs.
 */
public class LoadingDialog extends BaseDialog {

    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        // Found after setContentView, so setMessage works right away.
        messageView = findViewById(R.id.loading_message);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
