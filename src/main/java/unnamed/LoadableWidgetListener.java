package unnamed;

/** A widget plugin that loads its own data as the widget scrolls into view. */
public interface LoadableWidgetListener {
    void setIndexResolver(LoadRequest resolver);

    void onVisibilityChanged(boolean visible, WidgetEventListener listener);

    void onRawVisibilityChanged(boolean visible, WidgetEventListener listener);

    void onPause();

    void onDestroy();
}
