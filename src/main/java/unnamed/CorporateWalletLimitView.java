package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CorporateRoomNightInfo;
import com.lormevan.consumer.api.model.CorporateWalletInfo;
import com.lormevan.consumer.ui.view.ProgressIndicator;

import java.util.Calendar;
import java.util.Locale;

/**
 * View for displaying total limit view in corporate wallet
 */
public class CorporateWalletLimitView extends ScrollView {

    /**
     * Kept so createNightView and formatNightsUsed can read totalRoomNightsAllowed.
     */
    private CorporateWalletInfo corporateWalletInfo;
    private LinearLayout roomNightsContainer;

    public CorporateWalletLimitView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        buildContainer();
    }

    private void buildContainer () {
        // Clears existing children so the ScrollView holds only this container as its single
        // direct child.
        removeAllViews();
        roomNightsContainer = new LinearLayout(getContext());
        roomNightsContainer.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        roomNightsContainer.setOrientation(LinearLayout.VERTICAL);
        // Dividers appear only between rows, not above the first row or below the last.
        roomNightsContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        roomNightsContainer.setDividerDrawable(ResourceUtils.getDrawable(getContext(),
                R.drawable.divider_gray));
        addView(roomNightsContainer);
    }

    /**
     * Sets the data for populating this view
     *
     * @param corporateWalletInfo The corporate wallet info with information as to what needs to be populated
     */
    public void setData(CorporateWalletInfo corporateWalletInfo) {
        // Null info or an empty list leaves the previous rows and info unchanged.
        if (corporateWalletInfo != null && !AppUtils.isCollectionEmpty(corporateWalletInfo.roomNightsBooked)) {
            this.corporateWalletInfo = corporateWalletInfo;
            roomNightsContainer.removeAllViews();

            // One params instance is shared by every row.
            final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            // The index <= 5 bound caps the list at six rows, indices 0 through 5.
            for (int index = 0; index < corporateWalletInfo.roomNightsBooked.size() && index <= 5; index++) {
                roomNightsContainer.addView(createNightView(corporateWalletInfo.roomNightsBooked.get
                        (index)), layoutParams);
            }
        }
    }

    /**
     * Inflates the view to display the amount of nights used on a particular date
     *
     * @param roomNightInfo The info object which contains details of nights booked and date
     * @return The inflated view
     */
    private ViewGroup createNightView(CorporateRoomNightInfo roomNightInfo) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout
                .plugin_corporate_wallet_limit_view, roomNightsContainer, false);
        ((TextView) view.findViewById(R.id.nights_used)).setText(formatNightsUsed(roomNightInfo));
        ProgressIndicator progressIndicator = (ProgressIndicator) view.findViewById(R.id
                .progress_indicator);
        // With zero nights allowed, the bar keeps its inflated state and is not updated.
        if (corporateWalletInfo.totalRoomNightsAllowed != 0)
            progressIndicator.updateProgress(roomNightInfo.nightsBooked, corporateWalletInfo
                    .totalRoomNightsAllowed, false);
        return view;
    }

    /**
     * Builds the text based on whether the month getting displayed is the current
     * month or another month;
     *
     * @param roomNightInfo The info object which contains the nights booked and the date
     * @return A fully formatted string
     */
    private String formatNightsUsed (CorporateRoomNightInfo roomNightInfo) {
        // Stays empty when info or date is missing, or the date does not parse.
        String format = "";
        if (roomNightInfo != null && !TextUtils.isEmpty(roomNightInfo.date)) {
            // Dates must be in yyyy-MM-dd form.
            Calendar localeCalendar = DateUtils.parseCalendar(roomNightInfo.date, "yyyy-MM-dd");
            Calendar currentCalendar = Calendar.getInstance();
            if (localeCalendar != null && currentCalendar != null) {
                // Month and year are compared, so only the current month of the current year takes
                // the short form without a month name.
                if (localeCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)
                        && localeCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                    format = getResources().getString(R.string.room_nights_used, roomNightInfo
                            .nightsBooked, corporateWalletInfo.totalRoomNightsAllowed);
                } else {
                    // The month name is written out in full in the device's default locale.
                    format = getResources().getString(R.string.room_nights_used_month,
                            roomNightInfo.nightsBooked, corporateWalletInfo.totalRoomNightsAllowed,
                            localeCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG,
                                    Locale.getDefault()));
                }
            }
        }
        return format;
    }
}
