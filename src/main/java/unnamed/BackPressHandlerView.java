package unnamed;

/** A view that may consume a back press itself; true when it did. */
public interface BackPressHandlerView {
    boolean handleBackPress();
}
