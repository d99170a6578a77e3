package unnamed;

public final class BooleanUtils {
    private BooleanUtils() {
    }

    /** True only for a non-null TRUE. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    public static int orZero(Integer value) {
        return value == null ? 0 : value;
    }
}
