package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * WidgetHelper as the version-3 home presenter asks it: whether a widget's plugin loads near the
 * screen, has its own data source, or takes the event bus (property 8).
 */
public class WidgetLogger extends WidgetHelper {

    public boolean hasLoadableScope(OyoWidgetConfig config) {
        return config != null && config.getWidgetPlugin() instanceof LoadableScopeListenerProperty;
    }

    public boolean hasDataSource(OyoWidgetConfig config) {
        return config != null && config.getWidgetPlugin() instanceof HotelWidgetPlugin;
    }

    public boolean hasProperty(OyoWidgetConfig config, int property) {
        return property == 8 && config != null && config.getWidgetPlugin() instanceof EventListenerProperty;
    }

    public OyoWidgetConfig getActiveConfig(OyoWidgetConfig config) {
        return toActiveConfig(config);
    }
}
