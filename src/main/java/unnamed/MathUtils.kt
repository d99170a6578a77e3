package unnamed

object MathUtils {
    /** The value when it lies in 1..max, else max. */
    @JvmStatic
    fun bound(value: Int, max: Int): Int = if (value in 1..max) value else max
}
