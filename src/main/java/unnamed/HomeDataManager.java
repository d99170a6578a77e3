/*
 * Loads the home page's data (deal sections, the closest booking from cache and from the server,
 * and the wallet balance) through ApiRequester. Each result or error goes to a HomeDataListener,
 * and errors carry request type 0, 1 or 2. Booking results pass through updateCurrentBooking,
 * which keeps the one active booking that getBooking exposes. Hero image refreshes depend on
 * lastUserId: hasUserChanged compares it with AppConfig's hero image URL, and
 * scheduleHeroImageUpdate registers a receiver and sets an alarm so that check runs again at the
 * configured start time. cancelHeroImageUpdate undoes both, and setListener has to be called
 * before hasUserChanged or refreshUserState, because they call the stored listener.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingListResponse;
import com.lormevan.consumer.api.model.FeedbackModel;
import com.lormevan.consumer.api.model.HomePageSections;
import com.lormevan.consumer.api.model.WalletInfo;

import java.util.Calendar;

public class HomeDataManager {

    /**
     * Callback listener to providing home page data
     */
    public interface HomeDataListener {
        /**
         * Called when the hero image URL goes from a value to null, after lastUserId has been
         * cleared.
         */
        void onRefresh();

        void onSectionsLoaded(HomePageSections sections);

        /**
         * isRecent is false for the cached copy read by fetchBookingsInBackground and true for the
         * server response from fetchBookingList.
         */
        void onBookingLoaded(BookingListResponse bookindListResponse, boolean isRecent);

        void onWalletLoaded(WalletInfo walletInfo);

        /**
         * heroImage is the non-empty hero image URL that was just stored as lastUserId.
         */
        void onUserChanged(String heroImage);

        /**
         * requestType is 0 for the sections request, 1 for the booking list and 2 for the wallet.
         */
        void onRequestError(ApiError error, int requestType);
    }

    private BaseActivity activity;
    private HomeDataListener listener;

    /**
     * Fired by the alarm set in scheduleHeroImageUpdate; it runs the hero image check again, which
     * notifies the listener if the URL changed in the meantime.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hasUserChanged();
        }
    };

    /**
     * Holds a booking only if it has a hotel and is Checked In or Confirm Booking, otherwise null;
     * only updateCurrentBooking writes it.
     */
    private Booking currentBooking;
    /**
     * Created lazily by getUpdatePendingIntent and then reused, so cancel receives the same
     * PendingIntent the alarm was set with.
     */
    private PendingIntent alarmIntent;
    /**
     * True from a completed scheduleHeroImageUpdate until cancelHeroImageUpdate; it stops the
     * receiver from being unregistered when it was never registered.
     */
    private boolean alarmScheduled;
    /**
     * Last hero image URL handed to the listener; null before the first refresh and after it has
     * been cleared.
     */
    private String lastUserId;

    public HomeDataManager(BaseActivity activity) {
        this.activity = activity;
    }

    public void setListener(HomeDataListener listener) {
        this.listener = listener;
    }

    /**
     * Static, so it reports to the listener passed in rather than the stored one; the deal cache
     * time is refreshed only when the response has a section list, but the listener receives
     * whatever arrived, including null.
     */
    public static void fetchHomePageSections(double latitude, double longitude, final HomeDataListener homeDataListener, String tag) {
        ApiRequester.getRequest(HomePageSections.class, ApiUrls.getDealsSectionsUrl(latitude, longitude),
                new AbstractRequestCallback<HomePageSections>() {

                    // Left empty because the two-argument overload below handles the result.
                    @Override
                    public void onResponse(HomePageSections data) {
                    }

                    @Override
                    public void onResponse(ApiRequest<HomePageSections> request, HomePageSections sections) {
                        super.onResponse(request, sections);
                        if (sections != null && sections.getSections() != null) {
                            DealCacheUtils.updateDealCacheTime();
                        }
                        homeDataListener.onSectionsLoaded(sections);
                    }

                    @Override
                    public void onErrorResponse(ApiError response) {
                        homeDataListener.onRequestError(response, 0);
                    }

                    @Override
                    public void onRequestStarted(ApiRequest<HomePageSections> request) {
                        super.onRequestStarted(request);
                    }
                }, tag);
    }

    /**
     * Loads the cached booking list in the background and passes it to the listener on the UI thread,
     * unless the activity is gone
     */
    public void fetchBookingsInBackground(final BaseActivity activity, final HomeDataListener listener) {
        // Fetch bookings in background
        new Thread(new Runnable() {
            public void run() {
                // Reads the raw response text that fetchBookingList's onDataParsed cached, off the
                // UI thread.
                final BookingListResponse bookingListResponse = BookingListResponse
                        .newInstance(AppPreferences.getHomePageClosestBooking());
                // Checked after the read, so nothing is posted to an activity that finished in the
                // meantime.
                if (activity == null || activity.isFinishingOrDestroyed()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // fromServer false, so the cached booking only fills currentBooking when
                        // it is empty.
                        updateCurrentBooking(bookingListResponse, false);
                        listener.onBookingLoaded(bookingListResponse, false);
                    }
                });
            }
        }).start();
    }

    /**
     * Fetches the active booking from the API
     */
    public void fetchBookingList(final HomeDataListener homeDataListener, String tag) {
        ApiRequester.getRequest(BookingListResponse.class, ApiUrls.getClosestBookingUrl(true), new AbstractRequestCallback<BookingListResponse>() {
            // Runs with the raw text of the response; when parsing yields null, an empty string
            // overwrites the cache so a stale booking is not kept.
            @Override
            public void onDataParsed(ApiRequest<BookingListResponse> request, String rawData, BookingListResponse data) {
                // Cache the closest booking raw data
                AppPreferences.setHomePageClosestBooking((data == null) ? "" : rawData);
            }

            @Override
            public void onResponse(BookingListResponse data) {
                // Server data always replaces currentBooking, with null when no active booking
                // comes back.
                updateCurrentBooking(data, true);
                homeDataListener.onBookingLoaded(data, true);
            }

            @Override
            public void onErrorResponse(ApiError response) {
                homeDataListener.onRequestError(response, 1);
            }
        }, tag);
    }

    /**
     * Example: cached data whose first booking is Checked In sets currentBooking while it is null;
     * a later server response whose first booking has any other status, or no hotel, clears it to
     * null.
     */
    public void updateCurrentBooking(BookingListResponse data, boolean fromServer) {
        final Booking firstBooking = BookingUtils2.getFirstBooking(data);
        // A cached booking only fills an empty slot, a server response always replaces it
        boolean isValidBooking = firstBooking != null && firstBooking.hotel != null
                && ("Checked In".equals(firstBooking.status) || "Confirm Booking".equals(firstBooking.status));

        if (fromServer || currentBooking == null) {
            currentBooking = isValidBooking ? firstBooking : null;
        }
    }

    public Booking getBooking() {
        return currentBooking;
    }

    public void fetchWalletInfo(final HomeDataListener homeDataListener, String tag) {
        ApiRequester.getRequest(WalletInfo.class, ApiUrls.getWalletBalanceUrl(), new AbstractRequestCallback<WalletInfo>() {
            @Override
            public void onResponse(WalletInfo data) {
                homeDataListener.onWalletLoaded(data);
            }

            @Override
            public void onErrorResponse(ApiError response) {
                homeDataListener.onRequestError(response, 2);
            }
        }, tag);
    }

    /**
     * Sends a PUT to the booking's feedback URL with the id and rating; a null or empty comment
     * leaves feedback.comment unset, and both callbacks are empty, so the caller gets no result or
     * error.
     */
    public void submitFeedback(int id, int rating, int bookingId, String comment, String tag) {
        FeedbackModel feedbackModel = new FeedbackModel();
        feedbackModel.feedback.id = id;
        feedbackModel.feedback.rating = rating;
        if (!TextUtils.isEmpty(comment)) {
            feedbackModel.feedback.comment = comment;
        }
        ApiRequester.putRequest(FeedbackResponse.class, ApiUrls.getFeedbacksUrl(bookingId), new AbstractRequestCallback<FeedbackResponse>() {
            @Override
            public void onResponse(FeedbackResponse data) {

            }

            @Override
            public void onErrorResponse(ApiError response) {

            }
        }, feedbackModel, tag);

    }

    /**
     * Returns early when the hero image URL has already changed (hasUserChanged has then notified
     * the listener), when the image load time is not in the future, or when startTime does not
     * parse; otherwise it registers updateReceiver and sets a one-shot alarm at that time.
     */
    public void scheduleHeroImageUpdate() {
        // Immediately refresh if user changed
        boolean userChanged = hasUserChanged();
        String startTime = AppConfig.getInstance().getStartTime();

        if (userChanged || !AppConfig.getInstance().isImageLoadTimeInFuture()) return;


        final Calendar calendar = DateUtils.parseDate(startTime);
        if (calendar == null) return;

        final long timeMillis = calendar.getTimeInMillis();

        activity.registerReceiver(updateReceiver, new IntentFilter("com.lormevan.consumer.ACTION_UPDATE_HERO_IMAGE"));
        final AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time and does not wake the device; because the same PendingIntent is
        // reused, a second call replaces the earlier alarm instead of adding another.
        alarmManager.set(AlarmManager.RTC, timeMillis,
                getUpdatePendingIntent());
        alarmScheduled = true;
    }

    private PendingIntent getUpdatePendingIntent() {
        // Request code 0 with FLAG_UPDATE_CURRENT, and setPackage limits the broadcast to this
        // app's own receivers.
        if (alarmIntent == null) {
            Intent intent = new Intent();
            intent.setAction("com.lormevan.consumer.ACTION_UPDATE_HERO_IMAGE");
            intent.setPackage(activity.getPackageName());
            alarmIntent =
                    PendingIntent.getBroadcast(
                            activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return alarmIntent;
    }

    /**
     * Compares the current hero image url with the last assigned value.
     * Calls refreshUserState if it changed to a new value;
     * clears the last value and calls the listener's onRefresh if it became null.
     */
    public boolean hasUserChanged() {
        // Returns true in both change cases and false when the URL is unchanged or stays null; a
        // non-null but empty URL returns true while refreshUserState skips it, which leaves
        // lastUserId as it was. Example: lastUserId "a" and URL "b" stores "b" and calls
        // onUserChanged("b").
        String userId = AppConfig.getInstance().getHeroImageUrl();
        if (userId != null) {
            if (!userId.equals(lastUserId)) {
                refreshUserState();
                return true;
            }
        } else {
            if (lastUserId != null) {
                setLastUserId(null);
                listener.onRefresh();
                return true;
            }
        }
        return false;
    }

    /**
     * Triggers the listener's onUserChanged with the hero image url as an argument
     */
    public void refreshUserState() {
        String userId = AppConfig.getInstance().getHeroImageUrl();
        // A null or empty URL is ignored: lastUserId keeps its value and no callback fires.
        if (!TextUtils.isEmpty(userId)) {
            setLastUserId(userId);
            this.listener.onUserChanged(userId);
        }
    }

    public void setLastUserId(String lastUserId) {
        this.lastUserId = lastUserId;
    }

    /**
     * Calls refreshUserState if showHeroImage is true
     */
    public void refreshIfLoggedIn() {
        // Unlike hasUserChanged, this notifies the listener even when the URL equals lastUserId.
        if (AppConfig.getInstance().shouldShowHeroImageUrl()) {
            refreshUserState();
        }
    }

    /**
     * Cancels the alarm scheduled by the manager
     */
    public void cancelHeroImageUpdate() {
        // Catches Exception and Error, for example an IllegalArgumentException from
        // unregisterReceiver, and only logs them to Crashlytics; if a step throws, alarmScheduled
        // stays true.
        try {
            if (alarmScheduled) {
                AlarmManager alarmManager = (AlarmManager) this.activity
                        .getSystemService(Context.ALARM_SERVICE);
                // Returns the cached instance, which matches the one the alarm was set with.
                alarmManager.cancel(getUpdatePendingIntent());
                this.activity.unregisterReceiver(this.updateReceiver);
                alarmScheduled = false;
            }
        } catch (Exception | Error e) {
            Crashlytics.logException(e);
        }
    }
}
