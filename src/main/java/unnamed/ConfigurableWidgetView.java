package unnamed;

/**
 * A view that shows one server-driven widget config. The widget list binds each config to its
 * view with bind(config), or with bind(config, payload) when only a part changed; a view that
 * has no partial update binds the whole config again. Views of the other versions take the
 * config through setConfig/updateView and its changes through updateConfig/updateWithDiff.
 */
public interface ConfigurableWidgetView<T> {
    default void bind(T config) {
        setConfig(config);
    }

    default void bind(T config, Object payload) {
        updateConfig(config, payload);
    }

    default void setConfig(T config) {
        updateView(config);
    }

    default void setConfig(T config, Object screenName) {
        setConfig(config);
    }

    default void updateConfig(T config, Object payload) {
        updateWithDiff(config, payload);
    }

    default void updateWithDiff(T config, Object payload) {
        bind(config);
    }

    default void updateView(T config) {
    }
}
