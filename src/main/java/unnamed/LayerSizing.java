package unnamed;

/** How a layer of a layered drawable is sized. */
public final class LayerSizing {

    private LayerSizing() {
    }

    public enum SizeMode {
        /** As large as its content. */
        WRAP
    }
}
