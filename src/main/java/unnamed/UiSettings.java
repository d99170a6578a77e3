package unnamed;

/** The consent banner's UI settings, as handed to its view data. */
public final class UiSettings {
}
