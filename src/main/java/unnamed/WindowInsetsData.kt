package unnamed

import androidx.core.view.WindowInsetsCompat

/** Window insets as the screens read them: the top inset, and consuming them. */
class WindowInsetsData(val insets: WindowInsetsCompat) {
    fun topInset(): Int = insets.systemWindowInsetTop
    fun consume(): WindowInsetsData = WindowInsetsData(insets.consumeSystemWindowInsets())
}
