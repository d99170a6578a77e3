package unnamed;

/** The home page's record of which widgets finished loading. */
public class WidgetLoadLog {
}
