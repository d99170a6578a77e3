package unnamed

import android.view.View

/** View helpers of the booking widgets. */
object ViewExtensions {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun View.setVisible(visible: Boolean) = ViewExtensions.setVisible(this, visible)

fun View.isViewVisible(): Boolean = visibility == View.VISIBLE

/** Runs the action on a tap, ignoring further taps for the given time. */
fun View.setDebouncedClickListener(action: () -> Unit, intervalMillis: Long) {
    var last = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - last >= intervalMillis) {
            last = now
            action()
        }
    }
}

fun String?.nullIfEmpty(): String? = if (this.isNullOrEmpty()) null else this

fun Int?.orDefault(): Int = this ?: 0

/** An icon code sent as text, as a number; 0 when missing. */
fun String?.orDefault(): Int = this?.toIntOrNull() ?: 0
