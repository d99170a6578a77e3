@file:JvmName("PayNowData")

package unnamed

import com.lormevan.consumer.hotel_v2.model.common.CTAData

/** What pay now hands on: the url that opens the payment. */
fun CTAData.toPayNowData(): String? = actionUrl
