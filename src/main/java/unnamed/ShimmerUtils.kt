package unnamed

import android.view.View
import com.lormevan.consumer.ui.view.OyoShimmerLayout

object ShimmerUtils {
    /** Starts or stops a shimmer view's pulse and shows it only while on. */
    @JvmStatic
    fun setShimmerEnabled(view: View, enabled: Boolean) {
        view.visibility = if (enabled) View.VISIBLE else View.GONE
        (view as? OyoShimmerLayout)?.let { if (enabled) it.startShimmer() else it.stopShimmer() }
    }
}
