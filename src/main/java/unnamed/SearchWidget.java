package unnamed;

import com.lormevan.consumer.home.v2.model.configs.SearchWidgetConfig;

/** Plugin of the home's search widget: keeps the page's listener for the widget's events. */
public class SearchWidget implements SearchWidgetPlugin {
    private final SearchWidgetConfig config;
    private WidgetEventListener listener;

    public SearchWidget(SearchWidgetConfig config) {
        this.config = config;
    }

    @Override
    public void setWidgetEventListener(WidgetEventListener listener) {
        this.listener = listener;
    }
}
