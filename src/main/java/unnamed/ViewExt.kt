package unnamed

import android.graphics.Point
import android.view.View

/** Where the view stands on the screen, in pixels. */
fun View.screenLocation(): Point {
    val xy = IntArray(2)
    getLocationOnScreen(xy)
    return Point(xy[0], xy[1])
}

/** Shows the view, or takes it out of the layout. */
fun View.showOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Density-independent pixels in screen pixels. */
fun dpToPx(dp: Float): Int = UiUtils.dpToPx(dp)
