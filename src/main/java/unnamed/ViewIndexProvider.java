package unnamed;

/** The shown position of a widget by its id, or -1. */
public interface ViewIndexProvider {
    int getIndex(int widgetId);
}
