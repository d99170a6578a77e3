package unnamed;

/** Handles a widget view's actions for the presenter that attached it to the widget's config. */
public interface WidgetPlugin {
}
