package unnamed;

import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig;

/** A widget plugin whose hotels come from its own data source. */
public interface HotelWidgetPlugin extends WidgetPlugin {
    void updateHorizontalHotels(HorizontalHotelsWidgetConfig config, WidgetEventListener listener);

    void handleError(ErrorData errorData, boolean notify, WidgetEventListener listener);

    void onDestroy();
}
