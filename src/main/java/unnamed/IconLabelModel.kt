package unnamed

import com.lormevan.consumer.api.model.OyoIcon

/** A label with its icon: a resolved icon (drawable or font glyph), or an icon-font code; iconColor colours it. */
data class IconLabelModel(
    val label: String?,
    val oyoIcon: OyoIcon? = null,
    val iconCode: String? = null,
    val iconColor: String? = null
)
