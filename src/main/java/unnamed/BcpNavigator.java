package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp;
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** Opens what the booking confirmation page's widgets ask for. */
public class BcpNavigator extends Navigator {

    public BcpNavigator(BaseActivity activity) {
        super(activity);
    }

    /** Shares the config's message straight to its app, or through the chooser when that app is missing. */
    public void shareToApp(ShareAppsWidgetsConfig config) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, config.getShareMessage());
        try {
            activity.startActivity(new Intent(intent).setPackage(config.getAppId()));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }

    /** Opens the cta's url; a cta without one does nothing. */
    public void openCta(CTA cta) {
        if (cta != null && cta.getCtaData() != null) {
            openUrl(cta.getCtaData().getActionUrl());
        }
    }

    /** Shows a short toast of the string resource. */
    public void showToast(int messageRes) {
        Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show();
    }

    /** Copies the text to the clipboard. */
    public void copyToClipboard(String text) {
        AppUtils.copyToClipboard(activity, text);
    }

    public void openPriceBreakup(BcpPriceBreakupData data) {
        showPriceBreakup(data);
    }

    public void openPayment(String actionUrl) {
        openUrl(actionUrl);
    }

    /** Asks before cancelling, in the model's words; yes runs the dialog's cancel. */
    public void showCancelDialog(CancelDialog dialog, com.lormevan.consumer.home.v2.model.configs.CancelDialogModel model) {
        if (model == null) return;
        new androidx.appcompat.app.AlertDialog.Builder(activity).setTitle(model.getTitle()).setMessage(model.getSubTitle())
                .setPositiveButton(model.getPositiveText(), (d, which) -> dialog.onConfirm())
                .setNegativeButton(model.getNegativeText(), null).show();
    }

    /** The cta's url, as openCta opens it. */
    public void handleCta(CTA cta) {
        openCta(cta);
    }

    /** Shows the price breakup's rows, then the amount payable. */
    public void showPriceBreakup(BcpPriceBreakupData data) {
        if (data == null) return;
        StringBuilder rows = new StringBuilder();
        if (data.getPriceBreakupList() != null) {
            for (PriceBreakUp row : data.getPriceBreakupList()) {
                rows.append(row.getTitle()).append(": ").append(row.getPrice()).append('\n');
            }
        }
        if (data.getFinalAmount() != null) {
            rows.append(data.getFinalAmount().getTitle()).append(": ").append(data.getFinalAmount().getSubtitle());
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity).setTitle(data.getHeading())
                .setMessage(rows.toString().trim()).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Opens the payment page the server gave for the booking; a result without one does nothing. */
    public void openPaymentPage(PaymentResponseModel model) {
        if (model != null && model.amazonpayPayURL != null) {
            openUrl(model.amazonpayPayURL);
        }
    }

    /** Shows the loaded offers; OfferData holds none of its own, so there is nothing to list. */
    public void openOffers(OfferData offers) {
    }
}
