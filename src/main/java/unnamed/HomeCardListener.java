package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.api.model.DealAction;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelListMessageCTA;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

/**
 * What the hotel list, its header, the map and the search toolbar ask of the search screen that
 * hosts them. Clicks on the toolbar's navigation icon and on the captain button arrive through
 * {@link View.OnClickListener}.
 */
public interface HomeCardListener extends View.OnClickListener {

    void onHotelClicked(Hotel hotel, int pos);

    void onSaveCtaClicked();

    void onSeeAllHotelsClicked();

    void onHintDismissed();

    void onFriendsClicked(View hotelsTitleLayout, Hotel hotel);

    ViewGroup getResultsContainer();

    String getEventCategory();

    void onSearchParamsChanged(SearchDate checkIn, SearchDate checkOut, boolean earlyCheckIn, RoomsConfig roomsConfig);

    void onHeaderSlide(boolean slideOut, boolean triggerCallback);

    void openSearchPage();

    void onFilterClicked();

    void onRetryClicked();

    void onCategoryFilterToggled(boolean checked);

    boolean isCollectionFilterApplied(String tag);

    void openFilters();

    void onViewToggleClicked();

    void onShareShortlistClicked();

    void showSortOptions(boolean showListings);

    void onCorporateInfoClicked();

    void onLimitViewClicked(int pos);

    void setCoupleMode(boolean couple, String source);

    void selectLimitView(int id);

    void onRelationshipCardClicked();

    void onSortSelected(int index);

    void onMessageCtaClicked(HotelListMessageCTA ctaObj);

    void onSaveIconClicked(Hotel hotel);

    boolean shouldShowCaptain();

    void onDealActionClicked(String tags, DealAction action);

    /** Redraws the hotel list after the map changed what is selected or shown. */
    void refreshList();
}
