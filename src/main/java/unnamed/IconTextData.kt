package unnamed

import com.lormevan.consumer.api.model.OyoIcon

/** A label with an icon-font code, as IconImageTextView.setData shows it. */
class IconTextData(label: String?, oyoIcon: OyoIcon?, iconCode: String?, iconUrl: String?) :
    IconLabelModel(label, oyoIcon, iconCode, iconUrl)
