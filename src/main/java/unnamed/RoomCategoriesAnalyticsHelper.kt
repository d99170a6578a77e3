package unnamed

import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig

object RoomCategoriesAnalyticsHelper {
    /** The page's GA dimensions: the selected category and where the page was opened from. */
    @JvmStatic
    fun getGaDimensions(config: RoomCategoriesPageConfig): String =
            "category_id:${config.selectedCategoryId ?: 0}|source:${config.source ?: ""}"
}
