/*
 * Abstract card that summarizes a booking: it inflates a booking-card layout, keeps the city,
 * type, date and divider views, and fills them from the inherited booking each time refreshContent
 * runs. The constructor stores parent before inflating, because inflation reads it. Only the inner
 * detail card is handed out as the card view. A need-help row is shown or hidden on each refresh.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;

public abstract class BookingCard extends BaseBookingCard {

    protected TextView cityView;
    protected TextView typeView;
    protected TextView dateView;
    protected View dividerView;
    protected ViewGroup parent;
    private View detailCard;


    public BookingCard(Context context, ViewGroup parent) {
        super(context);
        this.parent = parent;
        initViews();
    }

    private void initViews() {

        // Inflating against parent with attachToRoot false gives the root layout params from
        // parent without adding it, so parent must be set before initViews runs.
        View root = inflater.inflate(R.layout.new_home_booking_card, parent, false);
        detailCard = root.findViewById(R.id.hotel_detail_card);
        typeView = (TextView) root.findViewById(R.id.tv_booking_type);
        cityView = (TextView) root.findViewById(R.id.tv_city);
        dateView = (TextView) root.findViewById(R.id.tv_date);
        dividerView = root.findViewById(R.id.divider);

        bindViews(root);
    }

    @Override
    protected void refreshContent() {

        dateView.setText(formatDates());

        // The hotel's city wins when a hotel is attached; otherwise the booking's own city field
        // is used.
        String city = booking.hotel != null ? booking.hotel.city : booking.city;
        cityView.setText(city);
        typeView.setText(getHeaderText());

        cityView.setVisibility(View.VISIBLE);

        // The divider and the need-help text are switched together, so the divider never shows
        // without the row beneath it.
        if (Booking.showNeedHelpCard(booking)) {
            dividerView.setVisibility(View.VISIBLE);
            needHelpText.setVisibility(View.VISIBLE);
            needHelpText.setText(booking.hasCaptains() ? activity.getString(R.string.need_help_contact_captain) : activity.getString(R.string.need_help_small));
        } else {
            dividerView.setVisibility(View.GONE);
            needHelpText.setVisibility(View.GONE);
        }

    }

    private String formatDates() {
        // Each of check-in and check-out goes through getDayMonth, and the two are joined with " -
        // "; the joined range is then put into the upcoming_date_card format string.
        String content = DateUtils.getDayMonth(booking.checkin) + " - " + DateUtils.getDayMonth(booking.checkout);
        String msg = String.format(context.getString(R.string.upcoming_date_card), content);
        return msg;
    }

    private String getHeaderText() {
        return booking.isCurrentStay() ? context.getString(R.string.current_stay_card_header) : context.getString(R.string.upcoming_trip);
    }

    @Override
    public View createCardView() {
        // Returns the hotel_detail_card child found inside the inflated layout, not the layout's
        // root.
        return detailCard;
    }
}
