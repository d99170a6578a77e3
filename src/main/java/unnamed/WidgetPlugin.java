package unnamed;

/** Handles a widget view's actions for the presenter that attached it to the widget's config. */
public interface WidgetPlugin {
    /** The plugin's type (1002 the city section's); 0 when it has none. */
    default int getPluginType() {
        return 0;
    }

    /** A hotel widget's events (its presenter tracks them); positions of the hotel and of the widget, -1 unknown. */
    default void trackHotelClick(int position, String hotelId, int widgetPosition) {
    }

    default void trackHotelImpression(int position, int widgetPosition) {
    }

    default void trackSeeAllClick() {
    }

    default void trackLoaded(int widgetPosition) {
    }

    default void trackLoading() {
    }

    /** An image of the widget finished loading, or failed. */
    default void onImageLoaded() {
    }
}
