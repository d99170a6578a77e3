/*
 * Booking detail screen, also used as the post-booking confirmation screen when the inherited
 * isConfirmScreen flag is set. It builds and caches the container, card and footer views that the
 * base class asks for, and offers an email-invoice dialog after payment. Leaving by back or by the
 * navigation button clears lastBookingId. On the confirmation screen it also broadcasts the
 * booking before finishing.
 */
package com.lormevan.consumer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.ui.custom.BookingContainerLayout;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BookingCardsView;
import unnamed.BookingDetailView;
import unnamed.BookingFooterView;
import unnamed.BookingUtils;
import unnamed.BookingUtils2;
import unnamed.CustomAlertDialog;
import unnamed.UserSession;

public class BookingDetailActivity extends com.lormevan.consumer.activity.BaseBookingDetailActivity {

    private CustomAlertDialog emailInvoiceDialog;
    private com.lormevan.consumer.ui.custom.BookingContainerLayout bookingContainer;
    private BookingDetailView invoiceHelper;
    private BookingFooterView detailHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_details_activity);
        // A confirmation screen without a booking cannot render. It shows a toast, closes with a
        // slide animation and broadcasts a null update, and the return skips the loading steps
        // below.
        if (isConfirmScreen && booking == null) {
            AppUtils.showTopToast("Something went wrong! Check your current bookings");
            finish();
            overridePendingTransition(R.anim.anim_slide_in_left,
                    R.anim.anim_slide_out_left);
            BookingUtils.broadcastBookingUpdate((Booking) null);
            return;
        }

        startOlaMoneyCheck();
        resolveBooking();
    }

    @Override
    protected void onBookingLoaded() {
        // Nothing to do now
    }

    @Override
    protected String getScreenName() {
        return isConfirmScreen ? "booking_success" : "booking_detail";
    }

    @Override
    public void navigationButtonClickHandler(View v) {
        // Ignores taps that arrive while the activity is finishing or after self has been cleared.
        if (self == null || isFinishing()) return;
        requestOlaLocation();
    }

    @Override
    public void onBackPressed() {
        requestOlaLocation();
    }

    private void requestOlaLocation() {
        // The broadcast is sent only from the confirmation screen, so closing a plain detail view
        // notifies nobody.
        lastBookingId = 0;
        if(isConfirmScreen) BookingUtils.broadcastBookingUpdate(booking);
        finish();
        overridePendingTransition(R.anim.slide_in_from_left,
                R.anim.slide_out_to_right);
    }

    @Override
    public void onPaymentSuccess() {
        // Kept in a field so onRequestCancelled and onDestroy can dismiss it later.
        emailInvoiceDialog = new CustomAlertDialog.Builder(this, R.string.email_invoice, R.string.send_caps).setCancelText(R.string.cancel_caps).build();

        View view = LayoutInflater.from(context).inflate(R.layout.email_invoice_dialog_plugin, null, false);
        final EditText emailField = (EditText) view.findViewById(R.id.ed_user_email);
        // Prefills the address from the session, and the user can edit it before sending.
        emailField.setText(UserSession.getInstance().getEmail());

        emailInvoiceDialog.setCustomView(view);
        emailInvoiceDialog.setButtonScreenColor(R.color.black_with_opacity_4);
        // Send leaves the dialog open while the invoice request runs; onRequestCancelled closes it
        // when the callback arrives.
        emailInvoiceDialog.setDismissOnClick(false);
        emailInvoiceDialog.setListener(new CustomAlertDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // An empty field sends nothing and leaves the dialog showing.
                if (emailField != null && !TextUtils.isEmpty(emailField.getText().toString())) {
                    showProgressDialog(R.string.please_wait);
                    presenter.sendInvoice(booking, emailField.getText().toString(), getRequestTag());
                }
            }

            @Override
            public void onCancel() {
                emailInvoiceDialog.dismiss();
            }
        });
        emailInvoiceDialog.show();
    }

    @Override
    public void onRequestCancelled() {
        // Nothing runs once the activity is dead. Otherwise it hides the progress started by Send,
        // closes the dialog and shows the email success message.
        if (!isActivityDead()) {
            hideProgress();
            emailInvoiceDialog.dismiss();
            Toast.makeText(this, R.string.email_invoice_success_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so its window does not outlive the destroyed
        // activity.
        if (emailInvoiceDialog != null && emailInvoiceDialog.isShowing()) {
            emailInvoiceDialog.dismiss();
        }
    }

    @Override
    public void onNoteUpdated(String note) {
        super.onNoteUpdated(note);
        // After a note is saved, the confirmation screen calls launchCallOrEta(true). A detail
        // screen launches the call action only when a booking action notification id is stored for
        // this bookingId.
        if (isConfirmScreen) {
            launchCallOrEta(true);
        } else if (AppPreferences.getBookingActionNotificationId(bookingId) != 0) {
            launchDirectionsAction("action_call");
        }
    }

    @Override
    protected int getPageTypeId() {
        return 1;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Once the booking is over, the item with id 1 is blanked and disabled rather than
        // removed; the null check covers menus that lack that item.
        if (BookingUtils2.isBookingOver(booking) && (menu.findItem(1) != null)) {
            menu.findItem(1).setIcon(null);
            menu.findItem(1).setTitle("");
            menu.findItem(1).setEnabled(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public BookingCardsView getBookingView() {
        // Returns the same cached view that onConfirm builds.
        return onConfirm();
    }

    @Override
    public BookingFooterView getOffersView() {
        // Created on the first request and reused afterwards, so repeated calls from the base
        // class share one instance.
        if(detailHelper == null) {
            detailHelper = new BookingFooterView(context);
        }

        return detailHelper;
    }

    public BookingDetailView onConfirm() {
        // Lazily created once, like the footer and container views.
        if(invoiceHelper == null) {
            invoiceHelper = new BookingDetailView(context);
        }

        return invoiceHelper;
    }

    @Override
    public BookingContainerLayout getContainerLayout() {
        // Looked up once and cached, so later calls skip findViewById.
        if(bookingContainer == null) {
            bookingContainer = (BookingContainerLayout) findViewById(R.id.booking_container);
        }

        return bookingContainer;
    }
}
