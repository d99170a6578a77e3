package unnamed;

/** A host that hears the suggestions picked on its autocomplete. */
public interface SearchRequestListenerProvider {
    AutocompleteClickListener getAutocompleteClickListener();

    /** The V2 landing's search requests; a host without one drops them. */
    default SearchRequestListener getSearchRequestListener() {
        return null;
    }

    default ObservableData<com.lormevan.consumer.search.calendar.CalendarData> getCalendarObservable() {
        return null;
    }

    default DatesListener getDatesListener() {
        return null;
    }

    default RoomListener getRoomListener() {
        return null;
    }
}
