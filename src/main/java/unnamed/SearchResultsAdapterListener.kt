package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** Told when the results list binds a widget, so the widget's view can be tracked. */
interface SearchResultsAdapterListener {
    fun onWidgetBound(config: OyoWidgetConfig, position: Int)
}
