package unnamed;

/** The same contract as ConfigurableWidgetView, under the name that some widget views use. */
public interface ConfigurableView<T> extends ConfigurableWidgetView<T> {
}
