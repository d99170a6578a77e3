package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** Makes a page-side widget config for a type name, or null. */
public interface WidgetConfigFactory {
    OyoWidgetConfig createConfig(String type);
}
