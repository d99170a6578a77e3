/*
 * Row for one booking ticket: a status message colored by whether the ticket is open, an optional
 * title and comment, a reported-on date and a report-again action. setData rebinds only when a
 * different ticket instance arrives. Tapping the report-again text passes the current ticket to
 * the listener and logs an analytics event.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.BookingTicket;

public class BookingIssueView extends LinearLayout implements View.OnClickListener {

  private TextView statusText;
  private TextView titleText;
  private TextView commentText;
  private TextView dateText;
  private TextView reportAgainText;
  private BookingActionCallback listener;
  private BookingTicket ticket;

  public BookingIssueView(Context context) {
    super(context);
    initView();
  }

    public void setListener(BookingActionCallback listener) {
        this.listener = listener;
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.plugin_booking_issue, this, true);
        statusText = (TextView) findViewById(R.id.tv_current_status);
        titleText = (TextView) findViewById(R.id.tv_title);
        commentText = (TextView) findViewById(R.id.tv_desc);
        dateText = (TextView) findViewById(R.id.tv_date);
        reportAgainText = (TextView) findViewById(R.id.tv_report_again);
        // The whole view is the click listener, and onClick dispatches on the tapped view's id.
        reportAgainText.setOnClickListener(this);

    }

    /**
     * Reads the ticket field, so it depends on setData assigning it first; setData is its only
     * caller.
     */
    private void bindTicket() {
        Context context = getContext();
        // Open tickets use the primary color; closed ones use green text.
        if (ticket.isOpen()) {
            statusText
                    .setTextColor(ResourceUtils.getColor(context, R.color.colorPrimary));
        } else {
            statusText.setTextColor(ResourceUtils
                    .getColor(context, R.color.green_text));
        }
        // Without an action, the divider and report-again text are removed. With one, the action
        // title replaces the layout's text only when it is non-empty.
        if (ticket.action == null) {
            findViewById(R.id.divider).setVisibility(GONE);
            reportAgainText.setVisibility(GONE);
        } else {
            findViewById(R.id.divider).setVisibility(VISIBLE);
            reportAgainText.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(ticket.action.title))
                reportAgainText.setText(ticket.action.title);

        }
        // Title and comment are each hidden when empty or null.
        titleText.setVisibility(TextUtils.isEmpty(ticket.title) ? GONE : VISIBLE);
        titleText.setText(ticket.title);

        commentText.setVisibility(TextUtils.isEmpty(ticket.comment) ?
                GONE
                : VISIBLE);
        commentText.setText(ticket.comment);
        statusText.setText(this.ticket.statusMessage);
        // The stored date is converted from the ISO-style pattern to day, short month, year and
        // 12-hour time with AM/PM. The date line is hidden when the date is empty or the
        // conversion gives empty.
        String date = null;
        if (!TextUtils.isEmpty(this.ticket.date))
            date = DateUtils.changeDatePattern(this.ticket.date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "dd MMM yyyy, h:mm aa");
        dateText.setVisibility(!TextUtils.isEmpty(date) ? VISIBLE : GONE);
        dateText.setText(getResources().getString(R.string.reported_on) + " " + date);
    }

  public void setData(BookingTicket ticket) {
    // This is a reference comparison: passing the same object again does not rebind, even if its
    // fields changed in place.
    if (this.ticket != ticket) {
      this.ticket = ticket;
      bindTicket();
    }
  }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_report_again:
                listener.showTicket(ticket);
                GaTrackingHelper.trackEvent("Current Stay Page", "Not Satisfied Clicked");
                break;
            default:
                break;
        }
    }
}
