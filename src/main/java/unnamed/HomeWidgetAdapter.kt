package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * The v3 home's widget rows, one per config in the presenter's order. The widget views of that
 * version are not in the app, so a row shows the widget's type; rows hear the page's lifecycle.
 */
class HomeWidgetAdapter(
    private val context: Context,
    private val screenName: String,
    private val listener: Any?
) : RecyclerView.Adapter<LifecycleAwareViewHolder>() {
    private val configs = ArrayList<OyoWidgetConfig>()

    fun getConfigCount() = configs.size

    fun updateConfigList(list: List<OyoWidgetConfig>) {
        configs.addAll(list)
        notifyDataSetChanged()
    }

    fun replaceConfigList(list: List<OyoWidgetConfig>?) {
        configs.clear()
        list?.let { configs.addAll(it) }
        notifyDataSetChanged()
    }

    /** Replaces the config of the same type in place, or adds it at the end. */
    fun updateConfig(config: OyoWidgetConfig) {
        val index = configs.indexOfFirst { it.type == config.type }
        if (index < 0) {
            configs.add(config)
            notifyItemInserted(configs.size - 1)
        } else {
            configs[index] = config
            notifyItemChanged(index)
        }
    }

    fun removeConfig(config: OyoWidgetConfig) {
        val index = configs.indexOf(config)
        if (index >= 0) {
            configs.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun onViewHolderDestroyed(holder: LifecycleAwareViewHolder) = holder.onDestroy()

    fun setViewHolderActive(holder: LifecycleAwareViewHolder, active: Boolean) = holder.setActive(active)

    override fun getItemCount() = configs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LifecycleAwareViewHolder(TextView(context))

    override fun onBindViewHolder(holder: LifecycleAwareViewHolder, position: Int) {
        (holder.itemView as TextView).text = configs[position].type
    }
}
