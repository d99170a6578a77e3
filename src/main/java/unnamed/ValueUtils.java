package unnamed;

import java.util.List;

/**
 * Null-safe reads of boxed values, as the Kotlin and Java screens share them: a null Boolean is
 * false, a null number 0 (or the fallback given), a null index -1.
 */
public class ValueUtils {

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean isTrueSafe(Boolean value) {
        return isTrue(value);
    }

    public static boolean orFalse(Boolean value) {
        return isTrue(value);
    }

    public static boolean asBoolean(Boolean value) {
        return isTrue(value);
    }

    public static boolean toBoolean(Boolean value) {
        return isTrue(value);
    }

    /** True for null as well as true. */
    public static boolean isNullOrTrue(Boolean value) {
        return value == null || value;
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    /** A number written as text (an icon code such as "1013"); 0 when there is none or it is no number. */
    public static int orZero(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long orZero(Long value) {
        return value == null ? 0L : value;
    }

    public static float orZero(Float value) {
        return value == null ? 0f : value;
    }

    public static double orZero(Double value) {
        return value == null ? 0d : value;
    }

    public static int intOrZero(Integer value) {
        return orZero(value);
    }

    public static int toInt(Integer value) {
        return orZero(value);
    }

    public static int toNonNullInt(Integer value) {
        return orZero(value);
    }

    public static int intOrDefault(Integer value, int fallback) {
        return value == null ? fallback : value;
    }

    /** The index, or -1 when there is none. */
    public static int getIndex(Integer index) {
        return intOrDefault(index, -1);
    }

    public static <T> T orDefault(T value, T fallback) {
        return value == null ? fallback : value;
    }

    public static float orDefault(Float value, float fallback) {
        return value == null ? fallback : value;
    }

    public static <T> T getOrDefault(T value, T fallback) {
        return orDefault(value, fallback);
    }

    /** The list, or null when it is null or empty. */
    public static <T> List<T> nonEmptyOrNull(List<T> list) {
        return list == null || list.isEmpty() ? null : list;
    }

    /** An option's additional data as request parameters; null when it has none. */
    public static RequestParams toRequestParams(AdditionalDataHolder holder) {
        if (holder == null) {
            return null;
        }
        RequestParams params = new RequestParams();
        params.putAll(holder.data);
        return params;
    }

    public static int getOrDefault(Integer value, int fallback) {
        return value == null ? fallback : value;
    }
}
