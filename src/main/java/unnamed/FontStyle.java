package unnamed;

/**
 * The styles a text view's font can take.
 */
public enum FontStyle {
    NORMAL, BOLD, SEMI_BOLD, ITALIC, BOLD_ITALIC
}
