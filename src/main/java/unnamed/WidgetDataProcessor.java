package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** Drops the empty entries of a widget list before it is shown. */
public class WidgetDataProcessor {
    public void process(List<OyoWidgetConfig> configs) {
        configs.removeIf(config -> config == null);
    }
}
