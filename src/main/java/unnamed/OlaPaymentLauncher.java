/*
 * Starts an Ola Money payment on one of two paths. The first is an explicit intent to the
 * installed app carrying the bill and the launcher logo. The second is OlaWebViewActivity loaded
 * with the payment URL, the success and failure URLs and the session phone. Both paths use request
 * code 1009, so the caller's result handling covers either one. An installed app with no activity
 * for the payment action falls back to the web path.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.OlaWebViewActivity;

/**
 * Starts an Ola Money payment, through the Ola app if it is installed or a web view otherwise.
 * Once the payment is complete, the result is received in the calling activity's onActivityResult.
 */
public class OlaPaymentLauncher {

    private final Activity activity;
    private final String urlString;
    private final String bill;
    private final String successUrl;
    private final String failureUrl;

    public OlaPaymentLauncher(Activity activity, String urlString, String bill,
                              String successUrl, String failureUrl) {
        this.activity = activity;
        this.urlString = urlString;
        this.bill = bill;
        this.successUrl = successUrl;
        this.failureUrl = failureUrl;
    }

    public void launchPayment() {
        if (AppUtils.isPackageInstalled("com.olacabs.customer")) {
            launchOlaMoneyApp();
        } else {
            launchWebPayment();
        }
    }

    private void launchOlaMoneyApp() {
        try {
            Intent olaTransactionIntent = new Intent("com.olacabs.olamoney.pay");
            // The payment screen is kept out of the recent-apps list.
            olaTransactionIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

            olaTransactionIntent.putExtra("bill", bill);
            olaTransactionIntent.setPackage("com.olacabs.customer");
            // The logo is sent as the resource entry name rather than the numeric id, which only
            // has meaning inside this app.
            olaTransactionIntent.putExtra("logo", activity.getResources().getResourceEntryName(R.drawable.ic_launcher));

            activity.startActivityForResult(olaTransactionIntent, 1009);
        } catch (ActivityNotFoundException exception) {
            launchWebPayment();
        }
    }

    private void launchWebPayment() {
        Intent intent = new Intent(activity, OlaWebViewActivity.class);
        intent.putExtra("url_string", urlString);
        intent.putExtra("bill", bill);
        // The phone is read from UserSession at launch time, not taken from the constructor.
        intent.putExtra("phone", UserSession.getInstance().getPhone());
        intent.putExtra("surl", successUrl);
        intent.putExtra("furl", failureUrl);
        // The gateway and method extras are fixed values that tell the web view which payment type
        // this is.
        intent.putExtra("payment_gateway", "ola_money");
        intent.putExtra("payment_method", "OM");

        activity.startActivityForResult(intent, 1009);
    }
}
