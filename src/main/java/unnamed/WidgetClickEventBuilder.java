/*
 * Chained setters, each returning the builder, fill in the event's four fields; build passes them
 * to the package-private constructor. Unset fields reach the event as null, and build leaves the
 * values in place for further events.
 */
package unnamed;

/** Builds a WidgetClickEvent. */
public class WidgetClickEventBuilder {
    private Integer value;
    private String title;
    private String section;
    private String action;

    public WidgetClickEventBuilder setValue(Integer value) {
        this.value = value;
        return this;
    }

    public WidgetClickEventBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public WidgetClickEventBuilder setSection(String section) {
        this.section = section;
        return this;
    }

    public WidgetClickEventBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public WidgetClickEvent build() {
        return new WidgetClickEvent(value, title, section, action);
    }
}
