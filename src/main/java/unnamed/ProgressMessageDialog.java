/*
 * Shows a progress indicator with an optional message line that is hidden whenever the dialog is
 * shown without text.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;

public class ProgressMessageDialog extends SizedDialog {
    private TextView progressMessage;

    public ProgressMessageDialog(final Context context) {
        this(context, 0);
    }

    public ProgressMessageDialog(final Context context, int theme) {
        super(context, theme);
        setupViews();
    }

    private void setupViews() {
        setContentView(R.layout.progress_dialog_layout);
        progressMessage = (TextView) findViewById(R.id.progress_msg);
    }

    public void setMessageRes(final int message) {
        setMessage(getContext().getString(message));
    }

    public void setMessage(final String message) {
        // Makes the line visible again, since show may have hidden it when the text was empty.
        progressMessage.setVisibility(View.VISIBLE);
        progressMessage.setText(message);
    }

    @Override
    public void show() {
        // This check runs on every show, so a dialog shown with no message leaves no empty gap; a
        // message set afterwards reappears through setMessage.
        if (TextUtils.isEmpty(progressMessage.getText())) {
            progressMessage.setVisibility(View.GONE);
        }
        super.show();
    }
}
