package unnamed;

public final class BooleanUtils {
    private BooleanUtils() {
    }

    /** True only for a non-null TRUE. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    /** The int value of a nullable number; null is 0. */
    public static int toInt(Integer value) {
        return value != null ? value : 0;
    }

    /** The value, or the default when it is null. */
    public static long orDefault(Long value, long defaultValue) {
        return value != null ? value : defaultValue;
    }

    /** The int value of a nullable number; null is 0. */
    public static int orZero(Integer value) {
        return toInt(value);
    }

    /** A null number reads as 0. */
    public static int orDefault(Integer value) {
        return value == null ? 0 : value;
    }
}
