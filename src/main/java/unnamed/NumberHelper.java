package unnamed;

/** Numbers that may be missing. */
public final class NumberHelper {
    private NumberHelper() {
    }

    public static int safeInt(Integer value) {
        return value == null ? 0 : value;
    }
}
