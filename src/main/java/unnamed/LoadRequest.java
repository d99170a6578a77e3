package unnamed;

/** Gives a widget's position in the shown list from its id (-1 when not shown). */
public interface LoadRequest {
    int resolve(int widgetId);
}
