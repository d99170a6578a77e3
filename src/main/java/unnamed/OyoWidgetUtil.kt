/*
 * Checks what a widget config's plugin can do by testing the plugin's type, and builds short debug
 * strings for configs, lists and diffs.
 */
package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** What a widget's plugin can do (8 hears events, 16 takes a new config, 32 reads the page's context). */
class OyoWidgetUtil {
    fun isLoadable(config: OyoWidgetConfig): Boolean = config.widgetPlugin is LoadableScopeListenerProperty

    fun isDisplayable(config: OyoWidgetConfig): Boolean = !config.type.isNullOrEmpty()

    /**
     * Any code but 8, 16 or 32 answers false, even a sum such as 24.
     */
    fun hasProperty(config: OyoWidgetConfig, property: Int): Boolean = when (property) {
        8 -> config.widgetPlugin is EventListenerProperty
        16 -> config.widgetPlugin is UpdatableWidgetPlugin
        32 -> config.widgetPlugin is EnvironmentInfoProvider
        else -> false
    }

    /**
     * A null config prints as null#null.
     */
    fun describe(config: OyoWidgetConfig?): String = "${config?.type}#${config?.id}"

    /**
     * Items are joined with ", ", and a null list prints null.
     */
    fun describeList(list: List<OyoWidgetConfig>?): String = list?.joinToString { describe(it) } ?: "null"

    fun describeDiff(diff: ListDiff<OyoWidgetConfig>): String =
            diff.items.joinToString { "${it.type}@${it.position}:${describe(it.newItem)}" }
}
