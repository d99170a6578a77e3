package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that is told when its screen resumes, pauses or goes. */
open class LifecycleAwareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var isActive = false
        private set

    open fun setActive(active: Boolean) {
        isActive = active
    }

    open fun onDestroy() {
        isActive = false
    }
}
