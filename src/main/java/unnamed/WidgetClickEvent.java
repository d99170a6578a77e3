package unnamed;

/**
 * A click on a part of a page's widget: the widget's position (value) and title, the part clicked
 * (section) and what it did (action). Built by WidgetClickEventBuilder.
 */
public class WidgetClickEvent implements LoggingPayload {
    final Integer value;
    final String title;
    final String section;
    final String action;

    WidgetClickEvent(Integer value, String title, String section, String action) {
        this.value = value;
        this.title = title;
        this.section = section;
        this.action = action;
    }

    @Override
    public Integer getPosition() {
        return value;
    }

    @Override
    public String getWidgetId() {
        return null;
    }

    @Override
    public String getWidgetName() {
        return title;
    }

    @Override
    public String getType() {
        return section;
    }

    @Override
    public String getLabel() {
        return action;
    }

    @Override
    public String getSource() {
        return null;
    }
}
