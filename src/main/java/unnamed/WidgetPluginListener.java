package unnamed;

import google.place.details.model.SearchLocation;

/** A widget plugin that opens a recent search tapped in the recent-searches widget. */
public interface WidgetPluginListener extends WidgetPlugin {
    void onRecentSearchClick(SearchLocation searchLocation, int position);
}
