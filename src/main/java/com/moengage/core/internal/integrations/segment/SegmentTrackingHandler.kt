/*
 * Forwards data from a Segment integration into one SDK instance's tracking. Event attributes
 * arrive as JSON and become Properties, with date-shaped strings promoted to ISO dates, before
 * going to the instance's controller. User attributes go one by one to MoEAnalyticsHelper under
 * the instance id. A segment id found among them is also stored as the anonymous id in the
 * instance repository.
 */
package com.moengage.core.internal.integrations.segment

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.isDate
import org.json.JSONObject

class SegmentTrackingHandler {
    private val tag = "Core_SegmentTrackingHandler"

    /**
     * If attributes has values that are formatted ISO date strings, track them as ISO date.
     */
    private fun JSONObject.formatEventAttributes(): Properties {
        val properties = Properties()
        for (key in keys()) {
            // Each key is read once; a String that isDate accepts becomes an ISO date, and every
            // other value is added unchanged.
            val value = get(key)
            if (value is String && value.isDate()) {
                properties.addDateIso(key, value)
            } else {
                properties.addAttribute(key, value)
            }
        }
        return properties
    }

    private fun trackSegmentId(context: Context, sdkInstance: SdkInstance, attributes: Map<String, Any?>) {
        try {
            if (!attributes.containsKey("USER_ATTRIBUTE_SEGMENT_ID")) return

            // A null or non-String value makes this cast throw, and the catch below logs it.
            val segmentId = attributes["USER_ATTRIBUTE_SEGMENT_ID"] as String

            if (segmentId.isBlank()) return

            CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                .storeSegmentAnonymousId(segmentId)
        } catch (e: Exception) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag trackSegmentId() : " }
        }
    }

    fun trackAnonymousId(context: Context, anonymousId: String?, sdkInstance: SdkInstance) {
        // Null or empty ids are ignored, but a whitespace-only id is still stored, unlike in
        // trackSegmentId.
        if (anonymousId.isNullOrEmpty()) return

        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            .storeSegmentAnonymousId(anonymousId)
    }

    fun trackEvent(context: Context, eventName: String, attributes: JSONObject, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log { "$tag trackEvent() : Event name: $eventName Attributes: $attributes" }
            // The log above runs first, so a dropped blank event name still appears in the log.
            if (eventName.isBlank()) return

            val properties = attributes.formatEventAttributes()
            CoreInstanceProvider.getControllerForInstance(sdkInstance)
                .trackEvent(context, eventName, properties)
        } catch (e: Exception) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag trackEvent() : " }
        }
    }

    fun trackUserAttribute(context: Context, sdkInstance: SdkInstance, attributes: Map<String, Any?>) {
        try {
            // The segment id is stored before the loop, and the same key is then also sent as an
            // ordinary user attribute.
            trackSegmentId(context, sdkInstance, attributes)
            for ((key, value) in attributes) {
                if (value is String && value.isDate()) {
                    MoEAnalyticsHelper.setUserAttributeISODate(context, key, value.toString(), sdkInstance.instanceMeta.instanceId)
                } else {
                    // For a null value, `continue` skips that key so no attribute is set.
                    MoEAnalyticsHelper.setUserAttribute(context, key, value ?: continue, sdkInstance.instanceMeta.instanceId)
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag trackUserAttribute() : " }
        }
    }
}
