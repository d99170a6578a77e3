package unnamed;

/** Handles a widget view's actions for the presenter that attached it to the widget's config. */
public interface WidgetPlugin {
    /** The plugin's type (1002 the city section's); 0 when it has none. */
    default int getPluginType() {
        return 0;
    }
}
