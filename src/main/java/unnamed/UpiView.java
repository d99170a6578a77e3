/*
 * Asks the payer for a UPI id in a dialog with one text field. It relays that choice, and the
 * payment's later failure or response, to the hosting activity, which must also be a PaymentView.
 * OK passes the typed text on unchecked. Cancel reports a cancelled payment, and so does leaving
 * the dialog by back press or an outside tap.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Activity;
import android.widget.EditText;

import com.lormevan.consumer.R;

/**
 * Asks the payer for a UPI id and hands it to the screen; closing the box cancels the payment.
 */
public class UpiView {

    private final Activity activity;
    private final PaymentView paymentView;
    private AlertDialog dialog;

    /**
     * The intersection bound makes one object both the Activity and the PaymentView, so the same
     * reference fills both fields.
     */
    public <A extends Activity & PaymentView> UpiView(A activity) {
        this.activity = activity;
        this.paymentView = activity;
    }

    /**
     * Each call builds a new dialog and replaces the field without closing an earlier one, so
     * dismiss only reaches the latest.
     */
    public void askUpiId() {
        final EditText input = new EditText(activity);
        input.setId(R.id.upi_id_input);
        input.setHint(R.string.upi_id_hint);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.upi_id_title)
                .setView(input)
                .setPositiveButton(R.string.ok_caps, (d, w) -> paymentView.onUpiIdEntered(input.getText().toString()))
                .setNegativeButton(R.string.cancel_caps, (d, w) -> paymentView.onUpiPaymentCancelled())
                .setOnCancelListener(d -> paymentView.onUpiPaymentCancelled())
                .show();
    }

    public void paymentFailed(int errorCode, String message) {
        paymentView.onUpiPaymentFailed(errorCode, message);
    }

    public void paymentDone(com.lormevan.consumer.api.model.PaymentResponseModel response) {
        paymentView.onUpiPaymentResponse(response);
    }

    public void showLoading() {
        // The progress dialog is shown only when the host is a BaseActivity; for any other
        // activity this does nothing.
        if (activity instanceof com.lormevan.consumer.activity.BaseActivity) {
            ((com.lormevan.consumer.activity.BaseActivity) activity).showProgressDialog();
        }
    }

    public void dismiss() {
        // Guards against a dialog never opened or already closed, so dismiss is harmless to call
        // at any time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
