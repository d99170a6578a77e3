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

    public static boolean orFalse(Boolean value) {
        return isTrue(value);
    }

    public static double doubleOrZero(Double value) {
        return value == null ? 0 : value;
    }

    /** The list, or null when it is null or empty. */
    public static <T> java.util.List<T> listOrNull(java.util.List<T> list) {
        return list == null || list.isEmpty() ? null : list;
    }

    /** The text, or null when it is null or empty. */
    public static String stringOrNull(String text) {
        return text == null || text.isEmpty() ? null : text;
    }

    /** The "payable_amount" a payment CTA carries in its extra data, or null. */
    public static String getPayableAmount(com.lormevan.consumer.hotel_v2.model.common.CTAData data) {
        com.google.gson.JsonElement extra = data.getExtraData();
        if (extra == null || !extra.isJsonObject() || !extra.getAsJsonObject().has("payable_amount")) return null;
        com.google.gson.JsonElement amount = extra.getAsJsonObject().get("payable_amount");
        return amount.isJsonPrimitive() ? amount.getAsString() : null;
    }
}
