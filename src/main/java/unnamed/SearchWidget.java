package unnamed;

import com.lormevan.consumer.home.v2.model.configs.SearchWidgetConfig;

/** Plugin of the home's search widget: reports the widget active to the page's listener. */
public class SearchWidget implements SearchWidgetPlugin {
    private final SearchWidgetConfig config;
    private WidgetEventListener listener;

    public SearchWidget(SearchWidgetConfig config) {
        this.config = config;
    }

    @Override
    public void setWidgetEventListener(WidgetEventListener listener) {
        this.listener = listener;
        listener.onWidgetActive(config);
    }
}
