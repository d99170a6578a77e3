package unnamed;

/**
 * Matches a subdivision code against a region: "CA" matches "US-CA" (ISO 3166-2 form).
 */
public final class TextMatching {
    private TextMatching() {
    }

    public static boolean matches(String text, String region, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - region.length() - 1, "-" + region, 0, region.length() + 1);
    }

    // Bit 2 of mask set means ignoreCase takes its default, false.
    public static boolean matchesWithDefaults(String text, String region, boolean ignoreCase, int mask, Object marker) {
        return matches(text, region, (mask & 2) == 0 && ignoreCase);
    }
}
