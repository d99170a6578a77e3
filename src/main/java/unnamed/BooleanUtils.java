package unnamed;

public final class BooleanUtils {
    private BooleanUtils() {
    }

    /** True only for a non-null TRUE. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    /** A null number reads as 0. */
    public static int orDefault(Integer value) {
        return value == null ? 0 : value;
    }
}
