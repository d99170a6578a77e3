package unnamed;

/** Keeps a page's widget plugins and the providers they reach the page through. */
public interface WidgetPluginRegistry {
    void register(WidgetPlugin plugin);

    void setCtaListenerProvider(CtaListenerProvider provider);

    void setScreenTrackerProvider(OlProvider provider);

    default void registerPlugin(WidgetPlugin plugin) {
        register(plugin);
    }
}
