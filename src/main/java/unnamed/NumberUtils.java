package unnamed;

/** Numbers that may be missing. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static double toDouble(Double value) {
        return value == null ? 0 : value;
    }
}
