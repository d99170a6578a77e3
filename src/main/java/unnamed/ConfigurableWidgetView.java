package unnamed;

/**
 * A view that shows one server-driven widget config. The widget list binds each config to its
 * view with bind(config), or with bind(config, payload) when only a part changed; a view that
 * has no partial update binds the whole config again.
 */
public interface ConfigurableWidgetView<T> {
    void bind(T config);

    default void bind(T config, Object payload) {
        bind(config);
    }
}
