package unnamed;

/** The home's search widget's plugin: widget events go to the page's listener. */
public interface SearchWidgetPlugin extends WidgetPlugin {
    void setWidgetEventListener(WidgetEventListener listener);
}
