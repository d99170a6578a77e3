/*
 * Builds a panel for picking an expected check-in time and for showing the early check-in terms of
 * one booking. The constructor inflates the layout, fills the time list from the booking's dates,
 * its early check-in charge and the current hour, and then binds the buttons. Taps on the list go
 * to the SelectionCallback through onTimeChosen. show then slides from the list panel to the info
 * panel, whose buttons report onConfirm, onBack or onCallNow. confirmCheckinTime sends the chosen
 * time to the server; on success it writes the time into the booking and calls onTimeSelected.
 */
package unnamed;

import com.google.gson.JsonObject;
import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.AdditionChargeInfo;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.TimeSlot;
import com.lormevan.consumer.ui.view.IconTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class EarlyCheckinDialog extends LinearLayout implements View.OnClickListener{


    /**
     * Booking whose dates and charges build the list and whose id confirmCheckinTime updates; show
     * reads its charge from the booking passed in, but its currency symbol from this one.
     */
    private final Booking booking;

    private View earlyCheckinInfo;
    private View callNowButton;
    private View backButton;

    private IconTextView headerIcon;
	private TextView mainInfo;
    private TextView description;
    private List<String> timeOptions;
    /**
     * True only when the first list entry is an early check-in option, so a tap on row 0 is
     * reported as early check-in.
     */
    private boolean allowEarlyCheckin;
    private LinearLayout checkinTimeDialog;
    private SelectionCallback selectionCallback;
    /**
     * Last tapped value; for the final row this is the raw last resource entry, not the displayed
     * label.
     */
    private String selectedTime;
	private Context context;
    private BaseActivity activity;

    private View confirmButton;

	public EarlyCheckinDialog(Context context, Booking booking) {
		super(context);
        this.booking = booking;
        this.initView(context);
	}

    public void setSelectionCallback(SelectionCallback selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    /**
     * The context must be a BaseActivity or the cast throws; context is stored before setTheList
     * because that method reads resources through it.
     */
    private void initView(Context context) {
        this.context = context;
        activity = (BaseActivity) context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.expected_arrival_dialog_layout, this, true);
        setTheList(rootView);
        bindViews(rootView);
        checkinTimeDialog = (LinearLayout) rootView.findViewById(R.id.checkin_time_dialog);
    }

    private void bindViews(View rootView) {
        earlyCheckinInfo = rootView.findViewById(R.id.early_checkin_info);
        headerIcon = (IconTextView) rootView.findViewById(R.id.header);
        mainInfo = (TextView) rootView.findViewById(R.id.main_info);
        description = (TextView) rootView.findViewById(R.id.description);
        confirmButton = rootView.findViewById(R.id.confirm);
        backButton = rootView.findViewById(R.id.back);
        callNowButton = rootView.findViewById(R.id.call_now);

        confirmButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        callNowButton.setOnClickListener(this);
    }

    private void setTheList(View rootView) {
        ListView listView = (ListView) rootView.findViewById(R.id.time_arrival_list);
        timeOptions = new ArrayList<>();
        // The last entry of this array is treated as the after-midnight value; the others are
        // offered in order starting from minTimeWindow.
        final String[] fullTimeRanges = context.getResources().getStringArray(R.array.expected_time_ranges);
        final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        AdditionChargeInfo earlyCheckinCharge = BookingUtils.findEarlyCheckinCharge(booking.additionChargeInfo);
        int minTimeWindow = 0;
        String sticky = null;

        Calendar checkinDate = DateUtils.parseDate(booking.checkin);
        if(checkinDate!=null) {
            DateUtils.clearTime(checkinDate);
        }
        Calendar today = Calendar.getInstance();
        DateUtils.clearTime(today);

        boolean endTimeCrossed = booking.isEarlyCheckInEndTimeCrossed();
        boolean earlyCheckInSlotStarTimeCrossed = !DateUtils.isBeforeToday(booking.getEarlyCheckInSlotStarTime(),"HH:mm");
        // On the check-in day, passed ranges are skipped with minTimeWindow = hour / 3 - 4,
        // floored at 0: at 15:00 this is 5 - 4 = 1, and at 11:00 it is 3 - 4, raised to 0.
        if (DateUtils.getToday().equals(booking.checkin) && !earlyCheckInSlotStarTimeCrossed) {
            // today is same as checkin day
            // &&
            // check for early checkin slot start time.
            minTimeWindow = Math.max(0, hour / 3 - 4);
        } else if (checkinDate!=null && checkinDate.before(today) && earlyCheckInSlotStarTimeCrossed) {
            // For a check-in date already in the past only the last range remains; setting sticky
            // makes the list below collapse to that single entry.
            minTimeWindow = fullTimeRanges.length - 1;
            sticky = fullTimeRanges[minTimeWindow];
        }

        // Early check-in rows are added only while the early check-in end time is not crossed and
        // no ranges were skipped.
        if (!endTimeCrossed){
            // With a charge slot that has an end time, the slot itself becomes the first row,
            // followed by a bridging range from its end that depends on how many hours remain
            // before noon.
            if (minTimeWindow == 0 && earlyCheckinCharge != null && earlyCheckinCharge.slot != null && !TextUtils.isEmpty(earlyCheckinCharge.slot.end)) {
                allowEarlyCheckin = true;
                timeOptions.add(earlyCheckinCharge.slot.toString());
                Calendar end = DateUtils.parseCalendar(earlyCheckinCharge.slot.end, "HH:mm");
                // Example: end 09:00 gives 12 - 9 = 3, so a range from 9 ending 12:00 AM is added;
                // end 10:00 gives 2, so a range to 03:00 PM is added and minTimeWindow becomes 1,
                // dropping the first resource range; end 12:00 or later adds nothing.
                if (12 - end.get(Calendar.HOUR_OF_DAY) >= 3) {
                    timeOptions.add(DateUtils.joinRange(TimeSlot.getTimeFormatted(earlyCheckinCharge.slot.end), "12:00 AM"));
                } else if (12 - end.get(Calendar.HOUR_OF_DAY) >= 1) {
                    timeOptions.add(DateUtils.joinRange(TimeSlot.getTimeFormatted(earlyCheckinCharge.slot.end), "03:00 PM"));
                    minTimeWindow = 1;
                }
            } else if (minTimeWindow == 0) {
                allowEarlyCheckin = true;
                timeOptions.add("06:00 AM - 12.00 PM");
            }
        }
        final String afterMidnight = fullTimeRanges[fullTimeRanges.length - 1];
        // Normally the resource ranges from minTimeWindow up to, but not including, the last are
        // added, followed by the localized after-midnight label; in the sticky case the list is
        // replaced by the single raw last entry, dropping any early row.
        if (TextUtils.isEmpty(sticky)) {
            timeOptions.addAll(Arrays.asList(fullTimeRanges).subList(minTimeWindow, fullTimeRanges.length-1));
            timeOptions.add(getResources().getString(R.string.after_midnight));
        } else {
            timeOptions.clear();
            timeOptions.add(afterMidnight);
        }
        listView.setAdapter(new SimpleListAdapter(context, timeOptions, allowEarlyCheckin));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last row maps to the raw after-midnight entry, so the localized label is not
                // passed on; early check-in is flagged only for row 0 when allowEarlyCheckin is
                // set.
                selectedTime = position == timeOptions.size() - 1 ? afterMidnight : timeOptions.get(position);
                selectionCallback.onTimeChosen(selectedTime, allowEarlyCheckin && position == 0);
            }
        });
    }

    public void show(Booking booking, String source, boolean animate , boolean hideBack) {
        AdditionChargeInfo earlyCheckinCharge = BookingUtils.findEarlyCheckinCharge(booking.additionChargeInfo);
        // Keeps the info panel at least as tall as the list panel, so the height stays put while
        // they slide.
        earlyCheckinInfo.setMinimumHeight(checkinTimeDialog.getHeight());

        // The header keeps only the slot start. Example: "06:00 AM - 12.00 PM" loses ":00" to give
        // "06 AM - 12.00 PM"; it starts with 0, so every 0 is removed, giving "6 AM - 12. PM"; the
        // text up to the first m is kept, "6 AM".
        String headerString = earlyCheckinCharge != null ? earlyCheckinCharge.slot.toString() : "06:00 AM - 12.00 PM";
        String cleanedHeader = headerString.replace(":00", "");
        if(cleanedHeader.startsWith("0")) {
            cleanedHeader = cleanedHeader.replace("0", "");
        }
        headerIcon.setText(activity.getString(R.string.checkin_time_range ,cleanedHeader.substring(0, cleanedHeader.toLowerCase().indexOf("m") + 1)));
        // Available paid slots show the formatted charge and the description, free ones a free
        // message, and unavailable ones the window value; each case logs its own tracking action.
        if (earlyCheckinCharge != null) {
            if (earlyCheckinCharge.available) {
                if(earlyCheckinCharge.charge > 0) {
                    mainInfo.setText(activity.getString(R.string.early_checkin_charges, CurrencyFormatter.format(this.booking.currencySymbol,String.valueOf(earlyCheckinCharge.charge))));
                    description.setVisibility(View.VISIBLE);
                    trackEvent(source,"Available Paid");
                } else {
                    mainInfo.setText(activity.getString(R.string.free_early_check_in));
                    trackEvent(source , "Available Free");
                }
            } else {
                mainInfo.setText(activity.getString(R.string.early_checkin_availability_window, String.valueOf(earlyCheckinCharge.window)));
                trackEvent(source, "Not available");
            }
            // Confirm is offered only when the slot is available; otherwise back takes its place.
            toggleButtons(earlyCheckinCharge.available);
        } else {
            // With no early check-in charge the user can only call, not confirm.
            mainInfo.setText(activity.getString(R.string.cant_confirm_early_check_in));
            callNowButton.setVisibility(VISIBLE);
            confirmButton.setVisibility(GONE);
            trackEvent(source ,"Hotel does not allow");
        }
        animatePanels(true , animate);
        // Runs after toggleButtons, so hideBack overrides a back button that toggleButtons may
        // have shown.
        if (hideBack) {
            backButton.setVisibility(GONE);
        }
    }

    private void trackEvent(String source , String action){
        GaTrackingHelper.trackEvent(source, "Early Check-in Slot Selected", action);
    }

    private void toggleButtons(boolean showConfirm) {
        if (showConfirm) {
            confirmButton.setVisibility(VISIBLE);
            backButton.setVisibility(GONE);
        } else {
            confirmButton.setVisibility(GONE);
            backButton.setVisibility(VISIBLE);
        }
    }

    /**
     * forward slides the list panel out to the left and the info panel in from the right;
     * otherwise it does the reverse. Without animation the hidden panel is left INVISIBLE at its
     * offset, using the measured width, while the animated path sets it GONE when the slide ends.
     */
    private void animatePanels(boolean forward , boolean animate) {
        if (forward) {
            earlyCheckinInfo.setVisibility(VISIBLE);
            checkinTimeDialog.setVisibility(VISIBLE);
            if (animate) {
                // The info panel starts one list-width to the right, so it slides in as the list
                // slides out over 400 ms.
                earlyCheckinInfo.setTranslationX(checkinTimeDialog.getWidth());
                checkinTimeDialog.animate().translationX(-checkinTimeDialog.getWidth()).setDuration(400).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        checkinTimeDialog.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                earlyCheckinInfo.animate().translationX(0f).setDuration(400).setListener(null);
            } else {
                checkinTimeDialog.setTranslationX(-checkinTimeDialog.getMeasuredWidth());
                checkinTimeDialog.setVisibility(INVISIBLE);
                earlyCheckinInfo.setTranslationX(0f);
            }
        } else {
            // Going back, the list starts one width to the left and both panels are made visible
            // before either moves.
            checkinTimeDialog.setTranslationX(-checkinTimeDialog.getWidth());
            earlyCheckinInfo.setVisibility(VISIBLE);
            checkinTimeDialog.setVisibility(VISIBLE);
            if (animate) {
                checkinTimeDialog.animate().translationX(0).setDuration(400).setListener(null);
                earlyCheckinInfo.animate().translationX(checkinTimeDialog.getWidth()).setDuration(400).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        earlyCheckinInfo.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
            } else {
                checkinTimeDialog.setTranslationX(0);
                earlyCheckinInfo.setTranslationX(checkinTimeDialog.getMeasuredWidth());
                earlyCheckinInfo.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Back both slides the list back into view and notifies the callback; confirm and call now
     * only notify it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header:
                animatePanels(false , true);
                break;
            case R.id.confirm:
                selectionCallback.onConfirm();
                break;
            case R.id.back:
                animatePanels(false , true);
                selectionCallback.onBack();
                break;
            case R.id.call_now:
                selectionCallback.onCallNow();
                break;
        }
    }


    /**
     * Sends a PUT to the booking detail URL with a body built from the time. Both outcomes are
     * ignored once the activity is destroyed; an error shows a retry toast and reports
     * onTimeChosen with null and false.
     */
    public void confirmCheckinTime(final String checkinTime) {
        ApiRequester.putRequest(JsonObject.class,
                ApiUrls.getBookingDetailUrl(booking.id),
                new AbstractRequestCallback<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject data) {
                        handleResponse(data);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        if (!activity.isActivityDestroyed()) {
                            AppUtils.showTopToast(ErrorHandler.getErrorMessage(error) + " Please retry!");
                            selectionCallback.onTimeChosen(null, false);

                        }
                    }

                    private void handleResponse(JsonObject data) {
                        if (!activity.isActivityDestroyed()) {
                            // adding expected checkin time back to the booking object
                            if (booking != null) {
                                booking.expectedCheckinTime = checkinTime;
                            }

                            if (selectionCallback != null) {
                                selectionCallback.onTimeSelected(checkinTime);
                            }
                        }
                    }
                }, BookingUtils2.buildExpectedCheckinRequest(checkinTime), activity.getRequestTag());
    }


    /**
     * onTimeChosen fires on each list tap, onTimeSelected only after the server accepts the time,
     * and the other three from the info panel buttons.
     */
    public interface SelectionCallback{
        void onBack();
        void onTimeSelected(String time);
        void onTimeChosen(String time, boolean earlyCheckin);
        void onConfirm();
        void onCallNow();
    }

}
