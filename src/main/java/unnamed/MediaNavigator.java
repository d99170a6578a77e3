/*
 * Turns the hotel page's requests into screen actions on one host activity: toasts, alert dialogs,
 * the review sort sheet, and starts of the booking detail, gallery, sign-in and URL screens. It
 * also keeps state between calls. The booking button given to setBookingButton carries a progress
 * run, and animationListener hears whether that run finished or was cancelled; detach,
 * dismissBookingAnimation, hideProgress and a cancel clear it. loginListener holds the listener of
 * openLogin until deliverActivityResult answers it. setBookingButton must come before
 * showBookingAnimation or dismissBookingAnimation, which use the button without a null check.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.BookingDetailActivity;
import com.lormevan.consumer.activity.MainActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest;
import com.lormevan.consumer.api.model.Payments;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp;
import com.lormevan.consumer.hotel_v2.manager.BookingBtnPresenter;
import com.lormevan.consumer.hotel_v2.manager.LoginResultListener;
import com.lormevan.consumer.hotel_v2.model.BcpTransitionAnimationData;
import com.lormevan.consumer.hotel_v2.model.PayAtHotelLoggerData;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.ui.custom.BookingButton;
import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.ReviewSortOptionDialogNew;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Opens what the hotel's review sheet and booking button ask for, over the activity that hosts
 * them. The booking review "animation" is the page's BookingButton: its cancellable progress
 * stage, and then its spinner while the booking is made.
 */
public class MediaNavigator {

    /**
     * The host that every toast, dialog and started screen below is shown from; given once at
     * construction.
     */
    private final BaseActivity activity;

    public MediaNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    public void showMessage(int messageRes) {
        Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show();
    }

    public void showSortOptions(List<SortOption> sortOptions, SortOptionCallback callback) {
        // The sort sheet goes on the host's fragment manager, tagged with the dialog class's
        // simple name.
        ReviewSortOptionDialogNew.Companion.newInstance(sortOptions, callback)
                .show(activity.getSupportFragmentManager(), ReviewSortOptionDialogNew.class.getSimpleName());
    }

    /** The review in full, with its report text when there is one. */
    public void showReviewOptions(ReviewData review, int actionId, ReportData reportData, RatingReviewDetailView view) {
        // The message is the report's sheet text when both reportData and its reportSheetData are
        // non-null, and the review's own text otherwise.
        new AlertDialog.Builder(activity)
                .setTitle(review.name)
                .setMessage(reportData != null && reportData.reportSheetData != null ? reportData.reportSheetData : review.review)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Passed to startActivityForResult in openLogin; the host's result comes back through
     * deliverActivityResult.
     */
    public static final int LOGIN_REQUEST_CODE = 1001;

    private BookingBtnPresenter presenter;
    private BookingButton bookingButton;
    /**
     * Hears how the current progress run ends; null when no run is awaited, so the button's
     * callbacks then do nothing.
     */
    private BookingAnimationListener animationListener;
    /**
     * Set by openLogin and taken by deliverActivityResult, so it holds at most one pending
     * sign-in.
     */
    private LoginResultListener loginListener;

    public void attach(BookingBtnPresenter presenter) {
        this.presenter = presenter;
    }

    public void detach(BookingBtnPresenter presenter) {
        // Only the attached presenter clears itself, so a late detach from an older presenter
        // leaves a newer one in place; the animation listener is cleared either way.
        if (this.presenter == presenter) this.presenter = null;
        animationListener = null;
    }

    /** The button that shows the booking's progress; its taps stay the page's. */
    public void setBookingButton(BookingButton button) {
        this.bookingButton = button;
        // The button's processing callbacks become the listener's finished or interrupted calls.
        button.setBookingApiListeners(new BookingButton.BookingApiListener() {
            @Override
            public void onProcessingStarted() {
                // The cancellable stage ran out: the booking goes ahead.
                if (animationListener != null) animationListener.onAnimationFinished();
            }

            @Override
            public void onProcessingFinished() {
                // Back to idle before the booking was made: the user cancelled.
                BookingAnimationListener listener = animationListener;
                // Cleared before the call, so a new run started from inside the callback keeps its
                // own listener and this cancel is reported once.
                animationListener = null;
                if (listener != null) listener.onAnimationInterrupted();
            }
        });
    }

    public void showBookingReviewAnimation(BcpTransitionAnimationData data, BookingAnimationListener listener, String bookingSource) {
        // Starts the run from 0, which showBookingAnimation raises to 1.
        showBookingAnimation(listener, 0);
    }

    public void showBookingAnimation(BookingAnimationListener listener, int progress) {
        animationListener = listener;
        // At least 1, so the button leaves idle even for 0: a progress of 0 becomes 1, 40 stays
        // 40.
        bookingButton.setProgress(Math.max(1, progress));
    }

    /** The booking is made: the button completes, then the action runs. */
    public void dismissBookingAnimation(Function0<?> action) {
        // Cleared before the button jumps to 100, so nothing the button reports on the way reaches
        // the old listener; the action runs after the button is set.
        animationListener = null;
        bookingButton.setProgress(100);
        action.invoke();
    }

    public void hideProgress() {
        activity.hideProgress();
        // Only a run in progress, strictly between 0 and 100, is reset; an idle or finished button
        // is left alone. The listener is cleared first so the return to idle is not reported as
        // the user's cancel.
        if (bookingButton != null && bookingButton.getProgress() > 0 && bookingButton.getProgress() < 100) {
            animationListener = null;
            bookingButton.setProgress(0);
        }
    }

    public void showError(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public void showLoginError(String message) {
        showError(message);
    }

    public void showHotelUnavailableDialog(DialogActionListener listener) {
        // Not cancelable, so the dialog closes only through OK, which always calls the listener.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.hotel_unavailable_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> listener.onActionClicked())
                .show();
    }

    public void showPriceBreakup(BcpPriceBreakupData data) {
        // One line per non-null price; null data or a null list gives an empty message. Prices 500
        // and 80 give two lines, the trailing newline trimmed.
        StringBuilder lines = new StringBuilder();
        if (data != null && data.getPriceBreakupList() != null) {
            for (PriceBreakUp line : data.getPriceBreakupList()) {
                if (line != null) lines.append(line.getPrice()).append('\n');
            }
        }
        new AlertDialog.Builder(activity).setMessage(lines.toString().trim()).setPositiveButton(R.string.ok, null).show();
    }

    public void openUrl(String url) {
        AppUtils.openUrl(activity, url);
    }

    public void openDeeplink(String url) {
        // Both deep link spellings end in AppUtils.openUrl.
        openUrl(url);
    }

    public void openBookingConfirmation(Booking booking, String searchEventId, String bookingSource) {
        // The booking detail screen opens in confirmation mode with the booking and its source as
        // extras.
        activity.startActivity(new Intent(activity, BookingDetailActivity.class)
                .putExtra("booking_object", booking)
                .putExtra("is_booking_confirm_screen", true)
                .putExtra("booking_source", bookingSource));
    }

    /** A prepaid booking is paid from its booking page, which takes the payment. */
    public void openPaymentPage(Booking booking, CreateOrUpdateBookingRequest request, RoomsConfig roomsConfig,
                                Payments payments, Object paylaterBookingInfo, PayAtHotelLoggerData loggerData,
                                HashMap<String, List<EventsData>> eventsData) {
        // The booking page gets only the booking extra.
        activity.startActivity(new Intent(activity, BookingDetailActivity.class).putExtra("booking_object", booking));
    }

    public void openLogin(LoginResultListener listener) {
        loginListener = listener;
        // The listener is stored first, so the result can find it, and told of the start before
        // the sign-in screen opens.
        listener.onLoginStarted();
        activity.startActivityForResult(new Intent(activity, MainActivity.class), LOGIN_REQUEST_CODE);
    }

    /** A validated user needs no further check. */
    public void verifyUser(com.lormevan.consumer.api.model.User user, LoginResultListener listener) {
        listener.onLoginSuccess(user);
    }

    /** The sign-in screen's answer, forwarded by the presenter. */
    public void deliverActivityResult(int resultCode, Integer requestCode, Intent data) {
        // Taken and cleared first so each openLogin is answered once; with nothing pending the
        // result is dropped. Success needs RESULT_OK and a logged-in session; anything else calls
        // onLoginFailed with null.
        LoginResultListener listener = loginListener;
        loginListener = null;
        if (listener == null) return;
        if (resultCode == Activity.RESULT_OK && UserSession.isLoggedIn()) {
            listener.onLoginSuccess(UserSession.getInstance().getUser());
        } else {
            listener.onLoginFailed(null);
        }
    }

    public void finishScreen() {
        activity.finish();
    }

    public String getWalletDisplayName(String walletName) {
        // A null name falls back to the wallet string resource.
        return walletName != null ? walletName : activity.getString(R.string.wallet);
    }

    public void showProgress() {
        activity.showProgressDialog();
    }

    public void openDeepLink(String url) {
        openDeeplink(url);
    }

    /** Opens the gallery on the list's photos, at the tapped one. */
    public void openMediaViewer(String mediaType, String url, String thumbnailUrl,
            java.util.ArrayList<com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm> items, int position,
            long seekTo, int hotelId) {
        // Collects the non-null urls in order; start is the index, in that list, of the last item
        // whose url equals url, or 0 if none does. Items a, null, b with url b give urls [a, b]
        // and start 1.
        java.util.ArrayList<String> urls = new java.util.ArrayList<>();
        int start = 0;
        for (com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm item : items) {
            if (item.getUrl() == null) continue;
            if (item.getUrl().equals(url)) start = urls.size();
            urls.add(item.getUrl());
        }
        activity.startActivity(new Intent(activity, com.lormevan.consumer.activity.ImageGalleryActivity.class)
                .putStringArrayListExtra("image_urls", urls).putExtra("position", start));
    }
}
