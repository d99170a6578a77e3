package unnamed;

/**
 * Kotlin's String.contains(other, ignoreCase) as its callers pass it (with the defaults
 * mask and marker), safe on null: a null string or a null part is not contained.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(String text, String other, boolean ignoreCase, int mask, Object marker) {
        if (text == null || other == null) {
            return false;
        }
        return ignoreCase ? text.toLowerCase().contains(other.toLowerCase()) : text.contains(other);
    }

    /** Compares two texts, both null counting as equal. */
    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        if (text == null || other == null) return text == other;
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
