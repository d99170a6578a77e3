package unnamed;

/** A widget's presenter: it prepares each config of its widget before the list shows it, logs through the page's logger, and is destroyed with the page. */
public interface ConfigurableWidget<T> {
    T configure(T config);

    void setBaseLogger(BaseLogger baseLogger);

    void onDestroy();
}
