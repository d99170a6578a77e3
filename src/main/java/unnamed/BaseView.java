package unnamed;

/** The view side of a presenter-driven screen. */
public interface BaseView {
}
