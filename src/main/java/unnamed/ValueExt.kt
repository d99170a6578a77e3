package unnamed

/** The value, or 0 when it is null. */
fun Int?.orZero(): Int = ValueUtils.orZero(this)
