package unnamed;

/** A widget plugin that loads its data when near the screen and hears when it shows. */
public interface LoadableScopeListenerProperty extends WidgetPlugin {
    void setViewIndexProvider(LoadRequest provider);

    void setLoadable(boolean loadable, WidgetEventListener listener);

    void setVisible(boolean visible, WidgetEventListener listener);

    void onPause();

    void onDestroy();
}
