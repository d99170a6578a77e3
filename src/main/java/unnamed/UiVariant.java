package unnamed;

/** The consent banner's layout variant. */
public enum UiVariant {
    BANNER, WALL, POPUP
}
