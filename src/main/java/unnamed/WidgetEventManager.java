/*
 * Keeps the widget manager given at construction, a list of registered plugins, and the two
 * providers set most recently; callers read all of these through the public fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The home's plugin registry, over its widget manager. */
public class WidgetEventManager implements WidgetPluginRegistry {
    public final WidgetManager manager;
    public final List<WidgetPlugin> plugins = new ArrayList<>();
    public CtaListenerProvider ctaListenerProvider;
    public OlProvider screenTrackerProvider;

    public WidgetEventManager(WidgetManager manager) {
        this.manager = manager;
    }

    @Override
    public void register(WidgetPlugin plugin) {
        // There is no check for duplicates or null, so a plugin registered twice appears twice, in
        // registration order.
        plugins.add(plugin);
    }

    @Override
    public void setCtaListenerProvider(CtaListenerProvider provider) {
        ctaListenerProvider = provider;
    }

    @Override
    public void setScreenTrackerProvider(OlProvider provider) {
        screenTrackerProvider = provider;
    }
}
