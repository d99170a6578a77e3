/*
 * Shows a booking's expected arrival slot, an optional early check-in offer, and a select or
 * change time button, and forwards taps on them to a BookingActionCallback. Each constructor
 * inflates the layout and caches its child views in initView. bindBooking then sets text and
 * visibility from the Booking fields. An empty expectedCheckinTime brings up the default title,
 * the early check-in row and the select button, while a set time shows the change button.
 * setListener must be called before any tap reaches onClick, which calls the listener directly.
 * clickExpectedTime lets outside code fire whichever time button is showing.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AdditionChargeInfo;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.ui.view.IconTextView;

import unnamed.BookingActionCallback;
import unnamed.BookingUtils;
import unnamed.AmountFormatter;

public class BookingExpectedCheckInTimeView extends LinearLayout implements View.OnClickListener {

    protected View earlyCheckInInfoLayout;
    protected IconTextView earlyCheckInInfoView;
    private View expectedCheckingTimeLayout;
    private View modifyExpectedTimeLayout;
    private View changeExpectedTime;
    private View selectExpectedTime;
    private TextView checkInTitle;

    private Booking booking;
    private BookingActionCallback listener;

    public BookingExpectedCheckInTimeView(Context context) {
        super(context);
        initView(context);
    }

    public BookingExpectedCheckInTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BookingExpectedCheckInTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BookingExpectedCheckInTimeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the inflated children become children of this view and
     * the findViewById lookups below can find them. The lookups must come after the inflate.
     */
    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.plugin_expected_arrival_layout, this, true);
        earlyCheckInInfoLayout = findViewById(R.id.early_check_in_info_layout);
        earlyCheckInInfoView = (IconTextView) findViewById(R.id.early_checkin_info_view);
        expectedCheckingTimeLayout = findViewById(R.id.expected_checking_time_layout);
        modifyExpectedTimeLayout = findViewById(R.id.modify_expected_time_layout);
        changeExpectedTime = findViewById(R.id.change_expected_time);
        selectExpectedTime = findViewById(R.id.select_expected_time);
        checkInTitle = (TextView)findViewById(R.id.checkin_title);

        // The early check-in row and both time buttons share this view as their click handler, and
        // onClick tells them apart by id.
        changeExpectedTime.setOnClickListener(this);
        selectExpectedTime.setOnClickListener(this);
        earlyCheckInInfoLayout.setOnClickListener(this);
    }

    public void setListener(BookingActionCallback listener) {
        this.listener = listener;
    }

    /**
     * Stores the booking and refreshes the title, the early check-in row, the modify row and the
     * time buttons from it. The booking must be non-null because its fields are read at once.
     * Nothing here watches the booking for changes, so call this again after it changes.
     */
    public void bindBooking(Booking booking) {
        this.booking = booking;
        // A non-empty expectedCheckinTime becomes the title. A null or empty time falls back to
        // the default prompt.
        if(!TextUtils.isEmpty(this.booking.expectedCheckinTime)){
            BookingUtils.setArrivalText(checkInTitle,this.booking.expectedCheckinTime,getResources());
            // the 12-3 AM slot is shown as 12-6 AM
            BookingUtils.setArrivalText(checkInTitle,"12:00 AM-03:00 AM".equals(this.booking.expectedCheckinTime) ? "12:00 AM - 06:00 AM" : this.booking.expectedCheckinTime,getResources());
        }else {
            showDefaultTitle();
        }
        updateEarlyCheckIn();

        // When guaranteed early check-in is opted, the whole modify row is hidden, whichever time
        // button updateTimeButtons then makes visible inside it.
        if (this.booking.isGuaranteedEarlyCheckInOpted()) {
            modifyExpectedTimeLayout.setVisibility(GONE);
        } else {
            modifyExpectedTimeLayout.setVisibility(VISIBLE);
        }

        updateTimeButtons();
    }

    private void showDefaultTitle() {
        checkInTitle.setText(R.string.tell_us_arrival_time);
    }

    /**
     * Fires the visible time button programmatically, so the same onClick path runs as for a user
     * tap. Does nothing when click is false or the expected time container is not VISIBLE. When
     * select is not visible, change receives the click.
     */
    public void clickExpectedTime(boolean click) {
        if (click && expectedCheckingTimeLayout.getVisibility() == VISIBLE)
            (selectExpectedTime.getVisibility() == VISIBLE ? selectExpectedTime : changeExpectedTime).performClick();
    }

    /**
     * The early check-in row appears only when the booking offers early check-in and no arrival
     * time has been chosen yet. In that case a charge of zero or less picks the free text.
     * Otherwise the charge is formatted with the booking's currency symbol into the chargeable
     * string. The charge info is read only in the visible branch.
     */
    private void updateEarlyCheckIn() {
        AdditionChargeInfo info = BookingUtils.findEarlyCheckinCharge(booking.additionChargeInfo);
        if (booking.isEarlyCheckInAvailable() && TextUtils.isEmpty(booking.expectedCheckinTime)) {
            earlyCheckInInfoLayout.setVisibility(VISIBLE);
            if (info.charge <= 0)
                earlyCheckInInfoView.setText(AppController.getAppContext().getString(R.string.early_checkin_info_free));
            else
                earlyCheckInInfoView.setText(AppController.getAppContext().getString(R.string.early_checkin_info_chargeable, AmountFormatter.format(booking.currencySymbol, info.charge)));
        } else {
            earlyCheckInInfoLayout.setVisibility(GONE);
        }
    }

    /**
     * Exactly one of the change and select buttons is visible: change once a time exists, select
     * while none is set.
     */
    private void updateTimeButtons() {
        if (!TextUtils.isEmpty(booking.expectedCheckinTime)) {
            changeExpectedTime.setVisibility(VISIBLE);
            selectExpectedTime.setVisibility(GONE);
        } else {
            changeExpectedTime.setVisibility(GONE);
            selectExpectedTime.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The info row reports setEnabled2(true) and either time button reports setEnabled2(false)
        // to the listener. Any other id is ignored.
        switch (v.getId()) {
            case R.id.early_check_in_info_layout:
                listener.setEnabled2(true);
                break;
            case R.id.change_expected_time:
            case R.id.select_expected_time:
                listener.setEnabled2(false);
                break;
        }
    }
}
