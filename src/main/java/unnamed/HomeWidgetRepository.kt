package unnamed

import android.view.View
import android.view.ViewGroup
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The v3 home's generic widget state (location config, bottom sheets); the page's own retry reloads it. */
class HomeWidgetRepository(val activity: BaseActivity) : GenericViewModel() {
    override fun widgetFactory(): WidgetFactory = object : WidgetFactory {
        override fun getViewType(config: OyoWidgetConfig?) = 0
        override fun createView(parent: ViewGroup?, viewType: Int): View? = null
    }

    override fun onRetryClick() = Unit
}
