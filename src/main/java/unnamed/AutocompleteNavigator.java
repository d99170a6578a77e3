package unnamed;

import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;

/** Opens pages for the suggestion screen's presenter, while it is registered. */
public interface AutocompleteNavigator {
    void register(AutocompletePresenterContract presenter);

    void unregister(AutocompletePresenterContract presenter);

    void openHotelPage(HotelPageInitModel hotelPageInitModel);
}
