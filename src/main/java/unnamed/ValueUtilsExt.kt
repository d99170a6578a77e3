@file:JvmName("ValueUtilsExt")

package unnamed

/** Kotlin forms of ValueUtils' null defaults. */
fun Int?.orZero(): Int = ValueUtils.orZero(this)

fun Boolean?.orFalse(): Boolean = ValueUtils.orFalse(this)

fun Boolean?.orTrue(): Boolean = this ?: true
