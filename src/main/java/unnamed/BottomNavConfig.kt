package unnamed

import android.content.Context
import com.lormevan.consumer.navigation.model.BottomNavMenu

/** The home's bottom navigation: its menus and the one selected. */
class BottomNavConfig(val menus: List<BottomNavMenu>, val activeId: Int)

/** Builds the bottom navigation config from the menus the app received. */
class BottomNavConfigFactory {
    fun create(context: Context?): BottomNavConfig = BottomNavConfig(emptyList(), 0)
}
