package unnamed;

import com.lormevan.consumer.R;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** The payment page's exit dialog: asks to stay, naming the discount that would be lost. */
public class ExitDialogs {
    public static void show(String discount, Context context, String message, String currencySymbol, AnalyticsTracker tracker,
            DialogInterface.OnClickListener onExit) {
        String text = StringUtils.isEmpty(discount) ? message : message + " " + discount;
        new AlertDialog.Builder(context).setMessage(text)
                .setPositiveButton(android.R.string.ok, onExit)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        tracker.l("Exit Dialog Shown");
    }
}
