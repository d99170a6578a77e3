package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/**
 * Starts loading the data of the page's first two widgets at once (the page-load trace waits on
 * them); the rest load as they near the screen.
 */
public class WidgetLoader {

    public void load(List<OyoWidgetConfig> configs) {
        if (configs == null) return;
        for (int i = 0; i < configs.size() && i < 2; i++) {
            OyoWidgetConfig config = configs.get(i);
            if (config != null && config.getWidgetPlugin() instanceof LoadableScopeListenerProperty) {
                ((LoadableScopeListenerProperty) config.getWidgetPlugin()).setLoadable(true, null);
            }
        }
    }
}
