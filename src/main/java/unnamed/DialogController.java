/*
 * Shows one confirmation dialog at a time over the given activity, filled from a
 * CancelDialogModel, and sends its button presses to a CancelDialogListener. show closes any
 * dialog still on screen before building a new TwoButtonAlertDialog, and dismiss closes the
 * current one only while it is showing.
 */
package unnamed;

import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel;

/**
 * Shows a CancelDialogModel as the app's confirmation dialog over the activity.
 */
public class DialogController {
    private final BaseActivity activity;
    private TwoButtonAlertDialog dialog;

    public DialogController(BaseActivity activity) {
        this.activity = activity;
    }

    public void show(final CancelDialogListener listener, CancelDialogModel model) {
        // Closing the old dialog first stops two dialogs from stacking when show runs again.
        dismiss();
        dialog = new TwoButtonAlertDialog(activity);
        dialog.setMessageText(model.getTitle());
        // The sub-title is only set when the model has one.
        if (model.getSubTitle() != null) dialog.setMessageInfo(model.getSubTitle());
        ((TextView) dialog.findViewById(R.id.positive_button)).setText(model.getPositiveText());
        dialog.setNegativeText(model.getNegativeText());
        dialog.setListener(new TwoButtonAlertDialog.AlertListener() {
            @Override
            public void onPositive() {
                listener.onPositiveClicked();
            }

            @Override
            public void onNegative() {
                listener.onNegativeClicked();
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
