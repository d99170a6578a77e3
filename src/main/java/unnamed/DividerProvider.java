package unnamed;

/** A list row that says whether a divider is drawn under it. */
public interface DividerProvider {
    boolean shouldShowDivider();
}
