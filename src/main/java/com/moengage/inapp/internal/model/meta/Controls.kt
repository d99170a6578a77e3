package com.moengage.inapp.internal.model.meta

import com.moengage.inapp.internal.model.enums.InAppType
import com.moengage.inapp.model.enums.InAppPosition
import org.json.JSONObject

/** How often and in which order a campaign may show (0: no cap). */
class DeliveryControl(val priority: Long, val maxShowCount: Long) {
    companion object {
        @JvmStatic
        fun toJson(control: DeliveryControl): JSONObject =
            JSONObject().put("priority", control.priority).put("max_show_count", control.maxShowCount)
    }
}

/** The kind of view a campaign shows and where on the screen. */
class DisplayControl(val inAppType: InAppType?, val position: InAppPosition?) {
    companion object {
        @JvmStatic
        fun toJson(control: DisplayControl): JSONObject = JSONObject()
            .putOpt("inapp_type", control.inAppType?.name).putOpt("position", control.position?.name)
    }
}
