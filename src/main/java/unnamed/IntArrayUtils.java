package unnamed;

/** Int arrays as text. */
public final class IntArrayUtils {
    private IntArrayUtils() {
    }

    /** The values joined with commas, e.g. "0,-1"; empty for null. */
    public static String join(int[] values) {
        StringBuilder text = new StringBuilder();
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                text.append(i > 0 ? "," : "").append(values[i]);
            }
        }
        return text.toString();
    }
}
