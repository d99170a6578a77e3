package unnamed;

/** A payment option row with a CVV field that the page can focus. */
public interface CvvFocusTarget {
    void focusCvv();
}
