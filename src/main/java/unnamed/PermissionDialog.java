/*
 * Shows a permission rationale message with one OK button that calls the listener's onAccept and
 * then closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;

public class PermissionDialog extends SizedDialog implements View.OnClickListener {

    String description;
    PermissionUtils.PermissionRationale listener;

    public PermissionDialog(Context context, String message, PermissionUtils.PermissionRationale listener) {
        super(context, 0);
        this.description = message;
        this.listener = listener;
        setupViews();
    }

    private void setupViews() {
        setContentView(R.layout.permission_dialog);
        TextView tvDescription = (TextView) findViewById(R.id.description);
        tvDescription.setText(description);
        findViewById(R.id.ok_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener passed to the constructor must not be null, since it is called here
            // without a check; it runs while the dialog is still showing.
            case R.id.ok_button:
                listener.onAccept();
                this.dismiss();
                break;
        }
    }
}
