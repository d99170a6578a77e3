/*
 * Collects a star rating for the booking passed in the launching intent and, for ratings of 3 or
 * less, a second page of issue items and a comment through FeedbackPanel. The submit button sends
 * the rating through ApiRequester. The shared responseListener stores the returned feedback id and
 * sets ratingSubmitted, so later requests for that id go out as PUT instead of POST. Ratings above
 * 3 finish with a result once the server answers. Lower ratings open the panel, whose submit sends
 * the rating again with its details and closes with a thank-you toast. Most steps also send an
 * analytics event, and an API error closes the screen.
 */
package com.lormevan.consumer.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.FeedbackItemData;
import com.lormevan.consumer.api.model.FeedbackModel;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.RatingStarLayout;

import java.util.Set;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import com.google.gson.JsonObject;
import unnamed.CurrencyFormatter;
import unnamed.DateUtils;
import unnamed.EcommerceDimensions;
import unnamed.FeedbackPanel;
import unnamed.GaTrackingHelper;
import unnamed.RelationshipModeUtils;
import unnamed.UserSession;

public class UserRatingActivity extends BaseActivity{

    private static final String TAG = UserRatingActivity.class.getSimpleName();
    /**
     * Read from the intent in onCreate, which finishes before any view setup when it is absent, so
     * the other methods read it without a null check.
     */
    private Booking booking;
    private TextView hotelNameView, amountView, bookingDateView;
    private RatingStarLayout ratingStarLayout;
    /**
     * Also serves as the loading indicator; its loading state is what the click handler checks to
     * ignore repeated taps while a request is in flight.
     */
    private OyoTextView submitButton;
    private FeedbackPanel feedbackController;
    private SwitchCompat  ratingVisibleToFriendSwitch, previousRatingVisibleToFriendSwitch;

    /**
     * Id the server returned for this feedback; it stays 0 until a response carries a readable
     * "id". Together with ratingSubmitted it decides between PUT and POST in submitRating.
     */
    private int feedbackId;
    /**
     * Set only by the panel's submit listener just before the second submitRating call, so page-1
     * requests carry no items or comment.
     */
    private Set<FeedbackItemData> feedbackItems;
    private String feedbackComment;
    private boolean feedbackPage2Viewed;
    /**
     * Set in onResponse after the server accepts any request; it never goes back to false.
     */
    private boolean ratingSubmitted = false;
    /**
     * True when the current-rating switch is shown; only then is its value sent as
     * ratingCanBeShared and tracked.
     */
    boolean shareRatingEnabled = false;
    /**
     * True only when the past-ratings switch was shown, which needs sharing to be allowed and no
     * share choice stored in the session yet.
     */
    boolean previousRatingShown = false;

    @Override
    protected String getScreenName() {
        return "user_rating";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booking = getIntent().getParcelableExtra("last_booking_response");
        if(booking == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_user_rating);
        setToolbarTitleRes(R.string.rate_use_page_title);
        initViews();
        bindBookingInfo();

        GaTrackingHelper.trackEvent("Checkout", "Feedback Page 1 Viewed", null, EcommerceDimensions.fromBooking(booking));
    }

    private void bindBookingInfo() {
        final String checkInDate = DateUtils.formatDate(booking.checkin);
        final String checkOutDate = DateUtils.formatDate(booking.checkout);

        hotelNameView.setText(booking.hotel.name);
        amountView.setText(CurrencyFormatter.formatAmount(booking.currencySymbol, booking.finalAmount));
        bookingDateView.setText(checkInDate +" - " + checkOutDate);
    }

    private void initViews() {
        ratingStarLayout = (RatingStarLayout) findViewById(R.id.rating_star_layout);

        submitButton = (OyoTextView) findViewById(R.id.submit);
        // Stays disabled until the rating listener reports a rating above 0.
        submitButton.setEnabled(false);
        submitButton.setText(submitButton.getText().toString().toUpperCase());

        ratingVisibleToFriendSwitch = (SwitchCompat) findViewById(R.id.rating_visible_to_friend_switch);
        // Both switches start checked, so sharing applies unless the user turns it off.
        ratingVisibleToFriendSwitch.setChecked(true);

        previousRatingVisibleToFriendSwitch = (SwitchCompat) findViewById(R.id.previous_rating_visible_to_friend_switch);
        previousRatingVisibleToFriendSwitch.setChecked(true);


        // Hides both switches and their dividers, and clears both flags, so the click handler
        // reads neither switch.
        if (booking.disableShareRatingWithFriends || booking.isRelationshipModeBooking()){
            shareRatingEnabled = false;
            previousRatingShown = false;
            ratingVisibleToFriendSwitch.setVisibility(View.GONE);
            findViewById(R.id.horizontal_line_current_rating).setVisibility(View.GONE);
            previousRatingVisibleToFriendSwitch.setVisibility(View.GONE);
            findViewById(R.id.horizontal_line_previous_rating).setVisibility(View.GONE);
        } else {
            shareRatingEnabled = true;
            // The past-ratings switch is offered only while the session holds no share choice; its
            // value is stored through RelationshipModeUtils on submit.
            if (UserSession.getInstance().getShareFeedbacks() == null) {
                findViewById(R.id.horizontal_line_previous_rating).setVisibility(View.VISIBLE);
                previousRatingVisibleToFriendSwitch.setVisibility(View.VISIBLE);
                previousRatingShown = true;
            }
        }

        ratingStarLayout.setOnRatingChangeListener(new RatingStarLayout.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int newRating) {
                submitButton.setEnabled(newRating > 0);
            }
        });
        // These views are looked up here, before onCreate calls bindBookingInfo, which writes into
        // them.
        bookingDateView = (TextView) findViewById(R.id.tv_booking_date);
        hotelNameView = (TextView) findViewById(R.id.tv_hotel_name);
        amountView = (TextView) findViewById(R.id.tv_amount);

        View feedbackLayout = findViewById(R.id.feedback_layout);
        feedbackController = new FeedbackPanel(context, feedbackLayout);
        setListeners();
    }

    private void setListeners() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps while a request is loading do nothing.
                if (!submitButton.isLoading()) {

                    // A second guard beside the disabled button: a zero rating shows a toast and
                    // sends nothing.
                    if (getRating() <= 0) {
                        AppUtils.showTopToast(getString(R.string.rate_your_stay));
                    } else {
                        submitButton.setLoading(true);

                        /**
                         * ratingSubmitted is true once the api has accepted a rating;
                         * a rating above 3 is sent again even then
                         */
                        if(!ratingSubmitted || getRating() > 3) {
                            submitRating(getRating(), false);
                        }

                        //Ratings of 3 or less ask for details on the second page
                        if (getRating() <= 3) {
                            // Loading is cleared at once because onResponse clears it only for
                            // ratings above 3; without this the button would stay in its loading
                            // state behind the panel.
                            submitButton.setLoading(false);
                            showFeedbackPage2();
                        }

                        EcommerceDimensions ecommerceDimensions = EcommerceDimensions.fromBooking(booking);
                        // Stores the past-ratings choice and records it under dimension 107.
                        // Dimension 91 below carries the current-rating switch.
                        if (previousRatingShown) {
                            RelationshipModeUtils.setShareFeedbacks(previousRatingVisibleToFriendSwitch.isChecked());
                            ecommerceDimensions.with(107, previousRatingVisibleToFriendSwitch.isChecked());
                        }
                        if (shareRatingEnabled) {
                            ecommerceDimensions.with(91, ratingVisibleToFriendSwitch.isChecked());
                        }
                        GaTrackingHelper.trackEvent("Checkout", "Feedback Page 1 Submitted", String.valueOf(getRating()), ecommerceDimensions);
                    }
                }
            }
        });

        feedbackController.setSubmitListener(new FeedbackPanel.OnSubmitListener() {
            @Override
            public void onSubmit(Set<FeedbackItemData> feedbackItems, String feedbackComment) {
                // Kept on the activity so that buildFeedbackModel, called from submitRating, can
                // read them.
                UserRatingActivity.this.feedbackItems = feedbackItems;
                UserRatingActivity.this.feedbackComment = feedbackComment;

                // Passing true leaves ratingCanBeShared unset on this request. The screen finishes
                // without waiting, so responseListener returns early when this request answers.
                submitRating(getRating(), true);
                showThankYouAndFinish();

                // Titles are joined with a trailing separator. For example, items titled A and B
                // give "A, B, ".
                StringBuilder reasonForDissatisfaction = new StringBuilder();
                for (FeedbackItemData feedbackItemData : feedbackItems) {
                    reasonForDissatisfaction.append(feedbackItemData.title).append(", ");
                }
                GaTrackingHelper.trackEvent("Checkout", "Feedback Page 2 Submitted", reasonForDissatisfaction.toString(), EcommerceDimensions.fromBooking(booking));
            }
        });
    }

    /**
     * Shared by the POST and PUT requests; it finishes the screen for high ratings and on any
     * error.
     */
    final private AbstractRequestCallback<JsonObject> responseListener = new AbstractRequestCallback<JsonObject>() {

        @Override
        public void onResponse(JsonObject response) {

            // Responses arriving after the screen has closed are dropped, so no views or results
            // are touched.
            if(isFinishingOrDestroyed())
                return;
            // Becomes 0 when the response has no usable id. Later submissions then POST again,
            // because submitRating needs a non-zero id to PUT.
            feedbackId = parseBookingId(response);
            // The success event fires only for the first accepted request, before the flag is set
            // below.
            if(!ratingSubmitted){
                EcommerceDimensions ecommerceDimensions = new EcommerceDimensions();
                ecommerceDimensions.with(74, ""+feedbackId);
                ecommerceDimensions.with(75, ""+getRating());
                GaTrackingHelper.trackEvent("Checkout", "Feedback Page Successfully Submitted", "Star", ecommerceDimensions);
            }
            ratingSubmitted = true;
            // Cancels the notification posted with id 1, if the notification service is available.
            NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if(mNotificationManager != null)
                mNotificationManager.cancel(1);

            //Rating > 3
            if(getRating() > 3) {
                submitButton.setLoading(false);
                finishWithResult();
            }
        }

        @Override
        public void onErrorResponse(ApiError error) {
            if(isFinishingOrDestroyed()) return;
            finish();
        }
    };

    /**
     * The rating field comes from the argument, while the ≤3 check reads the current stars; both
     * callers pass getRating(), so the two agree.
     */
    public FeedbackModel buildFeedbackModel(int rating) {
        FeedbackModel feedbackModel = new FeedbackModel();
        feedbackModel.feedback.id = booking.id;
        feedbackModel.feedback.rating = rating;
        //Feedback comment and question only if rating <= 3
        if(getRating() <= 3) {
            // An empty or null comment leaves the model's comment unset.
            if(!TextUtils.isEmpty(feedbackComment))
                feedbackModel.feedback.comment = feedbackComment;
            if (!AppUtils.isCollectionEmpty(feedbackItems)) {
                // Positions are copied in the Set's iteration order. For example, items at
                // positions 1 and 4 yield [1, 9].
                Integer[] itemArray = new Integer[feedbackItems.size()];
                int index = 0;
                for (FeedbackItemData item : feedbackItems) {
                    //Item position 4 is sent to the server as 9
                    if (item.position == 4)
                        itemArray[index] = 9;
                    else
                        itemArray[index] = item.position;
                    index++;
                }
                feedbackModel.feedback.issues = itemArray;
            }
        }
        return feedbackModel;
    }

    private void submitRating(int rating, boolean hasSubmittedFeedbackQuestions) {
        FeedbackModel feedbackModel = buildFeedbackModel(rating);
        // The sharing flag is attached only to page-1 submits, and only when the switch is shown.
        if(!hasSubmittedFeedbackQuestions && shareRatingEnabled)
            feedbackModel.feedback.ratingCanBeShared = ratingVisibleToFriendSwitch.isChecked();
        // PUT updates the existing feedback only after a success that returned a non-zero id;
        // every other case POSTs.
        if(ratingSubmitted && feedbackId != 0)
            ApiRequester.putRequest(JsonObject.class, ApiUrls.getFeedbacksUrl(feedbackId), responseListener, feedbackModel, getRequestTag());
        else
            ApiRequester.postRequest(JsonObject.class, ApiUrls.getFeedbacksUrl(feedbackId), responseListener, feedbackModel, getRequestTag());
    }

    //Back only closes the feedback panel
    @Override
    public void onBackPressed() {
        if (feedbackController.isVisible()) {
            feedbackController.hide();
        }
    }

    private int getRating() {
        return ratingStarLayout.getRating();
    }

    /**
     * Set the result code for the activity to RESULT_OK and finish
     */
    private void finishWithResult() {
        // The booking id, rating and feedback id are returned as extras only when the app has
        // already been reviewed on the store; otherwise the result is a bare RESULT_OK.
        if(!AppPreferences.hasReviewedAppOnStore())
            setResult(Activity.RESULT_OK);
        else {
            Intent intent = new Intent();
            intent.putExtra("booking_id", booking.id);
            intent.putExtra("user_rating", getRating());
            intent.putExtra("feedBack_id", feedbackId);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
        // Replaces the default exit animation with a slide, applied right after finish.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Show a thank you toast and finish
     */
    private void showThankYouAndFinish() {
        AppUtils.showTopToast(getString(R.string.thankyou_for_feedback));
        finish();
    }

    private void showFeedbackPage2() {
        feedbackController.show();

        // The Page 2 viewed event is sent at most once per activity instance, even if the panel is
        // reopened.
        if (!feedbackPage2Viewed) {
            GaTrackingHelper.trackEvent("Checkout", "Feedback Page 2 Viewed", null, EcommerceDimensions.fromBooking(booking));
            feedbackPage2Viewed = true;
        }
    }

    private int parseBookingId(JsonObject bookingResponse) {
        // Stays 0 when "id" is absent. If it cannot be read as an int, the exception is logged to
        // Crashlytics instead of thrown, and 0 is returned.
        int bookingId = 0;
        try {
            if (bookingResponse.has("id")) {
                bookingId = bookingResponse.get("id").getAsInt();

            }
        } catch(Exception e) {
            Crashlytics.logException(e);
        }
        return bookingId;
    }
}
