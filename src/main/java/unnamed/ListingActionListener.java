/*
 * Declares a hotel listing card that is also a click listener and a HomePageItemHeader action
 * listener, so implementers must handle all three contracts. It covers expand and collapse, header
 * and loading states, the search summary with check-in and check-out dates and rooms
 * configuration, message calls to action, count and offset display, showing hotels at a position,
 * and click, load and scroll events.
 */
package unnamed;

import android.view.View;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelListMessageCTA;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.ui.custom.HomePageItemHeader;

/**
 * Listener for the user's actions
 */
public interface ListingActionListener
        extends View.OnClickListener, HomePageItemHeader.ActionListener {

    void dismiss();
    boolean isExpanded();
    void setExpanded(boolean expanded);

    void setEnabled(boolean enable);
    void hideHeader();
    void showHeader();
    void showLoading();
    void hideLoading();
    void showEmptyState();
    void showRetry();
    void showNoNetwork();
    void showTitle(boolean showSummary, String sortedBy);
    void showSearchSummary(SearchDate checkin, SearchDate checkout,
                           boolean withoutDates, RoomsConfig roomsConfig);
    void showMessageCta(HotelListMessageCTA hotelListMessageCTA);
    void showCount(int count);
    void setPosition(int position);
    void refresh();
    boolean isMatching(String type);
    void showOffset(int offset);
    void setVisibility(boolean canShow, boolean smoothExpand);
    String getCardTitle();
    void showHotel(Hotel hotel);
    void showHotelAt(Hotel hotel, int position);
    void onHotelClicked(View view, Hotel hotel);
    void onHotelsLoaded();
    void onScrolled();
}
