package unnamed

import com.lormevan.consumer.api.model.OyoIcon

/** A label with its icon: an icon or image resource (oyoIcon), or an icon-font code (iconCode), and an icon url. */
open class IconLabelModel @JvmOverloads constructor(
    val label: String?,
    val oyoIcon: OyoIcon?,
    val iconCode: String? = null,
    val iconUrl: String? = null
)
