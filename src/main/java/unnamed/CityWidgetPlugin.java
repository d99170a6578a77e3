package unnamed;

/** The plugin (type 1002) that the home attaches to its city section. */
public interface CityWidgetPlugin extends WidgetPlugin {
    CityWidgetLogger getCityWidgetLogger();
}
