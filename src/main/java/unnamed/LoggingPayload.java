package unnamed;

/** What a widget event logs: the widget, its position and what was done on it. */
public interface LoggingPayload {
    Integer getPosition();

    String getWidgetId();

    String getWidgetName();

    String getType();

    String getLabel();

    String getSource();
}
