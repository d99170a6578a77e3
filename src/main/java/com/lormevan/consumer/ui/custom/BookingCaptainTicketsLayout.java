/*
 * Fills a booking card with a captain section and a collapsible list of support tickets.
 * bindCaptain sets the help texts and the captain image, and creates the intro dialog shown when
 * the image is tapped. bindTickets counts open and resolved tickets, sets the summary label, the
 * background tint and the arrow icon, then rebuilds one BookingIssueView per ticket. Both bind
 * methods store the booking that toggleIssues and the click handler read later. The issue list's
 * visibility is the shared state that the tint and arrow choices follow.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingTicket;
import com.lormevan.consumer.api.model.OyoCaptain;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.BookingActionCallback;
import unnamed.BookingIssueView;
import unnamed.CaptainIntroDialog;
import unnamed.GaTrackingHelper;
import unnamed.ResourceUtils;

public class BookingCaptainTicketsLayout extends OyoLinearLayout implements View.OnClickListener {
    private LinearLayout issuesList;
    private IconTextView openResolvedIssuesButton;
    private LinearLayout issuesLayout;
    private BookingActionCallback listener;
    private View helpSection;
    private TextView commitmentText, needHelpText;
    private UrlImageView captainImage;
    private Booking booking;
    /**
     * Created only when the booking has captain info; onClick checks it for null before showing
     * it.
     */
    private CaptainIntroDialog captainDialog;

    public BookingCaptainTicketsLayout(Context context) {
        super(context);
        init(context);
    }

    public BookingCaptainTicketsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookingCaptainTicketsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListener(BookingActionCallback listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.plugin_oyo_host_expanded, this, true);
        initViews();
    }

    private void initViews() {
        issuesLayout = ((LinearLayout) findViewById(R.id.issues_layout));
        openResolvedIssuesButton = (IconTextView) findViewById(R.id.open_resolved_issues);
        openResolvedIssuesButton.setOnClickListener(this);
        issuesList = (LinearLayout) findViewById(R.id.issues_list);
        helpSection = findViewById(R.id.help_section);
        helpSection.setOnClickListener(this);

        commitmentText = ((TextView) findViewById(R.id.tv_commitment));
        needHelpText = ((TextView) findViewById(R.id.tv_need_help));
        captainImage = ((UrlImageView) findViewById(R.id.oyo_captain_image));
    }

    /**
     * Ignores a null booking. booking.captainsInfo is read without a check, so it must be present.
     */
    public void bindCaptain(Booking mBooking, String screenName) {
        if (mBooking != null) {
            booking = mBooking;

            OyoCaptain oyoCaptain = booking.getCaptainInfo();
            commitmentText.setText(booking.captainsInfo.description);
            needHelpText.setText(booking.captainsInfo.title);

            if (oyoCaptain != null) {
                String imageUrl = oyoCaptain.thumbnailUrl;
                captainImage.getViewDecoration().setSpinnerColor(ResourceUtils.getColor(getContext(), R.color.colorPrimary));
                captainImage.setPlaceHolderIcon(getResources().getString(R.string.icon_captain));
                captainImage.loadWithDefaultCallback(imageUrl);
                captainImage.setClickable(true);
                captainImage.setOnClickListener(this);
                captainDialog = new CaptainIntroDialog(getContext(), oyoCaptain);
                // Contact details stay visible only when the status is "Confirm Booking" and the
                // check-in date has not arrived; any other status, or an arrived check-in, hides
                // them.
                if (!("Confirm Booking".equals(booking.status) && !booking.hasCheckinDateArrived())) {
                    captainDialog.hideContactDetails();
                }

            } else {
                // Without captain info the image shows a support placeholder, a zero spinner color
                // and no click handling, and loads with a null url.
                captainImage.getViewDecoration().setSpinnerColor(0);
                captainImage.setClickable(false);
                captainImage.setPlaceHolderIcon(getResources().getString(R.string.icon_oyo_support));
                String url = null;
                captainImage.loadWithDefaultCallback(url);
            }

            // The tracking event is sent only when a screen name is given.
            if (!TextUtils.isEmpty(screenName)) {
                GaTrackingHelper.trackEvent(screenName, "OYO Captain Available", booking.hasCaptains() ? "Yes" : "NO");
            }
        }
    }

    public void bindTickets(Booking mBooking) {
        booking = mBooking;
        int openTicketCount = booking.getNumOpenTickets();
        // Resolved tickets are the total minus the open ones, with a null list counting as 0. For
        // example, 5 tickets with 2 open gives 3 resolved, so the label uses the combined format
        // with 2, 3 and the plural form for 3.
        int resolvedTicketCount = (booking.tickets != null ? booking.tickets.size() : 0) - openTicketCount;

        // The whole issues area is hidden when there are no tickets.
        if (openTicketCount + resolvedTicketCount <= 0) {
            issuesLayout.setVisibility(View.GONE);
        } else {
            issuesLayout.setVisibility(View.VISIBLE);
            // The red tint marks open tickets only while the list is collapsed; an expanded list
            // always uses the neutral tint, matching toggleIssues.
            issuesLayout.setBackgroundColor(ResourceUtils.getColor(getContext(),
                    (openTicketCount > 0 && issuesList.getVisibility() == View.GONE) ? R.color.red_with_opacity_5 : R.color.black_with_opacity_5));
        }

        if (openTicketCount > 0 && resolvedTicketCount > 0) {
            openResolvedIssuesButton.setText(getResources().getString(R.string.open_and_resolved_issues,
                    openTicketCount,
                    resolvedTicketCount,
                    getResources().getQuantityString(R.plurals.issue_count, resolvedTicketCount)));
        } else if (openTicketCount > 0) {
            openResolvedIssuesButton.setText(getResources().getString(R.string.open_issues,
                            openTicketCount,
                            getResources().getQuantityString(R.plurals.issue_count, openTicketCount)));
        } else {
            openResolvedIssuesButton.setText(getResources().getString(R.string.resolved_issues,
                            resolvedTicketCount,
                            getResources().getQuantityString(R.plurals.issue_count, resolvedTicketCount)));
        }
        // The arrow points up when the list is showing and down when it is not, so a rebind keeps
        // whatever expanded state the user chose.
        openResolvedIssuesButton.setIcons(null, null, getResources().getString(issuesList.getVisibility() == View.VISIBLE ? R.string.icon_up_arrow : R.string.icon_down_arrow), null);
        renderTickets();
    }

    private void renderTickets() {
        // Old rows are cleared first so that repeated binds do not add duplicate issue views.
        issuesList.removeAllViews();
        if (booking.tickets != null) {
            for (BookingTicket ticket : booking.tickets) {
                BookingIssueView issueView = new BookingIssueView(getContext());
                issueView.setData(ticket);
                issueView.setListener(listener);
                issuesList.addView(issueView);
            }
        }
    }

    /**
     * Needs a booking from a previous bind, because collapsing reads the open ticket count to pick
     * the tint.
     */
    private void toggleIssues() {
        if (issuesList.getVisibility() == View.VISIBLE) {
            issuesList.setVisibility(View.GONE);
            issuesLayout.setBackgroundColor(ResourceUtils.getColor(getContext(),
                    booking.getNumOpenTickets() > 0 ? R.color.red_with_opacity_5 : R.color.black_with_opacity_5));
            openResolvedIssuesButton.setIcons(null, null, getResources().getString(R.string.icon_down_arrow), null);
        } else {
            issuesList.setVisibility(View.VISIBLE);
            issuesLayout.setBackgroundColor(ResourceUtils.getColor(getContext(),
                    R.color.black_with_opacity_5));
            openResolvedIssuesButton.setIcons(null, null, getResources().getString(R.string.icon_up_arrow), null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.oyo_captain_image:
                if (captainDialog != null && !captainDialog.isShowing()) {
                    captainDialog.show();
                }
                break;

            // listener and booking must already be set, because both are used here without null
            // checks.
            case R.id.help_section:
                listener.onTicketUpdated();
                GaTrackingHelper.trackEvent("Current Stay Page", "OYO Captain Card Clicked", booking.hasCaptains() ? "Yes" : "NO");
                break;

            case R.id.open_resolved_issues:
                toggleIssues();
                break;
        }
    }

    /**
     * Only forwards the value to captainImage.setHue, and only when that view exists.
     */
    public void setImageHeight(int finalHeight) {
        if (captainImage != null) {
            captainImage.setHue(finalHeight);
        }
    }
}
