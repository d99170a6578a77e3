package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** A widget plugin that takes a new config in place of its view being rebuilt. */
public interface UpdatableWidgetPlugin {
    void updateConfig(OyoWidgetConfig config);
}
