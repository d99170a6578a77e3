package unnamed

import android.content.Context
import android.util.TypedValue

/** The colour that the context's theme gives the attribute, or 0 (transparent) when it gives none. */
fun Context.getThemeColor(attr: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) value.data else 0
}
