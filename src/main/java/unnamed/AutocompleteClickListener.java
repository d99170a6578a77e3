package unnamed;

import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;

/** The search screen's side of a suggestion picked on the autocomplete. */
public interface AutocompleteClickListener {
    void onHotelSelected(HotelPageInitModel hotelPageInitModel);
}
