package unnamed

import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.DateGuestsSlotConfig

/** The hotel page's widget list steps: which show, where one is, what changed between two lists. */
class HotelUtil {
    private val widgetUtil = OyoWidgetUtil()

    fun filterSupportedWidgets(list: List<OyoWidgetConfig>): MutableList<OyoWidgetConfig> =
            list.filterTo(ArrayList()) { widgetUtil.isDisplayable(it) }

    fun getVisibleWidgets(list: List<OyoWidgetConfig>): List<OyoWidgetConfig> = list.filter { widgetUtil.isDisplayable(it) }

    fun getWidgetIndex(list: List<OyoWidgetConfig>, widgetId: Int): Int = list.indexOfFirst { it.id == widgetId }

    fun getScrollIndex(list: List<OyoWidgetConfig>, widgetId: Int): Int? = getWidgetIndex(list, widgetId).takeIf { it >= 0 }

    /** Position by position: 3 where the config differs, 1 for extra new ones, 2 for old ones past the end. */
    fun calculateDiff(old: List<OyoWidgetConfig>, new: List<OyoWidgetConfig>): ListDiff<OyoWidgetConfig> {
        val items = ArrayList<DiffItem<OyoWidgetConfig>>()
        for (i in new.indices) {
            if (i >= old.size) items.add(DiffItem(1, i, new[i]))
            else if (old[i] !== new[i]) items.add(DiffItem(3, i, new[i]))
        }
        for (i in new.size until old.size) items.add(DiffItem(2, i, old[i]))
        return ListDiff(items)
    }

    /** The hotel's photo urls; the loading text stands in when it has none. */
    fun getImageContent(hotel: Hotel, loadingText: String): List<String> = hotel.images?.takeIf { it.isNotEmpty() } ?: listOf(loadingText)

    fun mergeRoomCategoryWidget(old: OyoWidgetConfig, new: OyoWidgetConfig) {
        (old.widgetPlugin as? UpdatableWidgetPlugin)?.updateConfig(new)
    }

    fun mergeDateGuestSlotWidget(old: OyoWidgetConfig, new: OyoWidgetConfig) {
        if (old is DateGuestsSlotConfig && new is DateGuestsSlotConfig) old.data = new.data
    }
}
