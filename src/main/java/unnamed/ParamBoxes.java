package unnamed;

/** Unboxing with a null read as 0. */
public final class ParamBoxes {

    private ParamBoxes() {
    }

    public static int unboxInt(Integer value) {
        return ValueUtils.orZero(value);
    }

    /** A null reads as false. */
    public static boolean unboxBoolean(Boolean value) {
        return value != null && value;
    }
}
