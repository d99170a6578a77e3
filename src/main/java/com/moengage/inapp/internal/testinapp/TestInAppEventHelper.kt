/*
 * Turns points in the in-app flow (activity launch, event trigger evaluation, delivery failure,
 * display, session end, show calls) into named test in-app events, some carrying attributes, and
 * sends each one through trackTestInAppEvent to the instance's event processor. The delivery
 * failure, event trigger and shown methods first read testInAppMeta from the per-instance cache.
 * They return without tracking when it is absent or holds a different campaign id, so only the
 * campaign under test is reported. The session termination, show in-app and show nudge methods
 * skip that check and always track. Activity launch is sent once for each registered SDK instance.
 */
package com.moengage.inapp.internal.testinapp

import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.model.enums.SessionTerminationType
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.inapp.internal.model.testinapp.TestInAppAttributes
import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData
import com.moengage.inapp.model.enums.InAppPosition
import org.json.JSONObject

internal object TestInAppEventHelper {

    /**
     * Prefix on every log line from this object, so its messages can be filtered together.
     */
    private val tag = "InApp_8.1.1_TestInAppEventHelper"

    /**
     * Track the activity launched event for every SDK instance
     */
    internal fun trackActivityLaunchEvent() {
        // Goes through every instance the manager holds, with no test in-app cache check. With
        // zero instances nothing is tracked.
        SdkInstanceManager.getAllInstances().values.forEach { sdkInstance ->
            sdkInstance.logger.log {
                "$tag trackActivityLaunchEvent(): Activity Launched"
            }
            trackTestInAppEvent(
                sdkInstance,
                TestInAppEventTrackingData("ACTIVITY_LAUNCHED")
            )
        }
    }

    /**
     * To track any error during testInApp delivery
     */
    internal fun trackDeliveryFunnelEvent(
        sdkInstance: SdkInstance,
        reason: String,
        campaignId: String?
    ) {
        // A null testInAppMeta means no test in-app is active for this instance, so the method
        // returns before logging or tracking.
        val testInAppCache = InAppInstanceProvider.getCacheForInstance(sdkInstance).let {
            it.testInAppMeta
        } ?: return

        // Don't track event if test in app is not same for which we are showing the delivery error.
        if (testInAppCache.campaignId != campaignId) {
            return
        }

        sdkInstance.logger.log {
            "$tag trackDeliveryFunnelError(): Track Delivery Funnel Event for " +
                "CampaignId:$campaignId ,Reason: $reason"
        }

        val testInAppAttributes = TestInAppAttributes()
        // The caller's reason string is the only attribute on DELIVERY_FAILURE.
        testInAppAttributes.addAttribute("reason", reason)
        trackTestInAppEvent(
            sdkInstance,
            TestInAppEventTrackingData(
                "DELIVERY_FAILURE",
                testInAppAttributes
            )
        )
    }

    /**
     * To track event performed while showing test in-app
     */
    internal fun trackEventTrigger(
        sdkInstance: SdkInstance,
        event: Event,
        triggerCampaigns: List<InAppCampaign>,
        filteredCampaigns: List<InAppCampaign>,
        enrichedAttributes: JSONObject
    ) {
        val testInAppCache = InAppInstanceProvider.getCacheForInstance(sdkInstance).let {
            it.testInAppMeta
        } ?: return

        sdkInstance.logger.log {
            "$tag trackEventTrigger(): Track Event: $event"
        }

        // Don't track event if event trigger don't contain test in app campaign id
        var isEventTriggering = false
        // Inside forEach, return@forEach only skips to the next element, like continue, so the
        // remaining campaigns are still checked. The flag can only turn true, so the result is the
        // same.
        triggerCampaigns.forEach {
            if (it.campaignMeta.campaignId == testInAppCache.campaignId) {
                isEventTriggering = true
                return@forEach
            }
        }

        // If the test campaign is not among triggerCampaigns, nothing is tracked, whatever
        // filteredCampaigns contains.
        if (!isEventTriggering) {
            return
        }

        // track condition evaluation status for TestInApp
        var conditionEvalStatus = false
        // Example: triggerCampaigns [A, T] and filteredCampaigns [A], with T as the test campaign.
        // The trigger check passes, this flag stays false, and the CONDITION_EVALUATION_FAIL event
        // is sent.
        filteredCampaigns.forEach { ct ->
            // track only test inapp event
            if (ct.campaignMeta.campaignId == testInAppCache.campaignId) {
                conditionEvalStatus = true
                return@forEach
            }
        }

        // The attributes are built before the branch because both outcome events carry the same
        // trigger_event and event_attributes.
        val testInAppAttributes = TestInAppAttributes()
        testInAppAttributes.addAttribute("trigger_event", event.name)
        testInAppAttributes.addAttribute(
            "event_attributes",
            enrichedAttributes
        )

        sdkInstance.logger.log {
            "$tag Condition Evaluation Status for Event ${event.name} - $conditionEvalStatus"
        }

        if (!conditionEvalStatus) {
            trackTestInAppEvent(
                sdkInstance,
                TestInAppEventTrackingData(
                    "TRIGGER_TEST_INAPP_CONDITION_EVALUATION_FAIL",
                    testInAppAttributes
                )
            )
        } else {
            trackTestInAppEvent(
                sdkInstance,
                TestInAppEventTrackingData(
                    "TRIGGER_TEST_INAPP_EVENT_TRIGGERED",
                    testInAppAttributes
                )
            )
        }
    }

    /**
     * To track that the test in-app has been shown
     */
    internal fun trackInAppShownEvent(sdkInstance: SdkInstance, campaignId: String) {
        // Unlike the other cache-checking methods, this one does not return early on a null meta.
        // The safe call below yields null, which differs from the non-null campaignId, so it still
        // returns.
        val testInAppCache = InAppInstanceProvider.getCacheForInstance(sdkInstance).let {
            it.testInAppMeta
        }

        // Don't track for whom we are not showing test inapp
        if (testInAppCache?.campaignId != campaignId) {
            return
        }

        sdkInstance.logger.log {
            "$tag trackInAppShownEvent(): Track InApp Shown Event - $campaignId"
        }

        trackTestInAppEvent(
            sdkInstance,
            TestInAppEventTrackingData(
                "TEST_INAPP_SHOWN"
            )
        )
    }

    /**
     * Track in-app session termination reason
     */
    internal fun trackSessionTerminationEvent(
        sdkInstance: SdkInstance,
        sessionTerminationType: SessionTerminationType
    ) {
        // There is no testInAppMeta check here, so the event is tracked even when no test in-app
        // is cached.
        sdkInstance.logger.log {
            "$tag trackSessionTerminationEvent(): Session Termination Reason $sessionTerminationType"
        }

        val testInAppAttributes = TestInAppAttributes()
        testInAppAttributes.addAttribute(
            "reason",
            sessionTerminationType.name.lowercase()
        )

        trackTestInAppEvent(
            sdkInstance,
            TestInAppEventTrackingData(
                "TEST_INAPP_SESSION_TERMINATED",
                testInAppAttributes
            )
        )
    }

    /**
     * To track when show In-App called.
     */
    internal fun trackShowInAppTriggeredEvent(sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "$tag trackShowInAppCalledEvent(): "
        }

        // This event has no attributes and no cache check, so it is tracked on every call.
        trackTestInAppEvent(
            sdkInstance,
            TestInAppEventTrackingData(
                "SHOW_INAPP_TRIGGERED"
            )
        )
    }

    /**
     * To track when show Nudge called.
     */
    internal fun trackShowNudgeTriggeredEvent(
        sdkInstance: SdkInstance,
        inAppPosition: InAppPosition
    ) {
        sdkInstance.logger.log {
            "$tag trackShowNudgeEvent(): $inAppPosition"
        }
        val testInAppAttributes = TestInAppAttributes()
        // The position uses the enum name as is, not lowercased as the session termination reason
        // is.
        testInAppAttributes.addAttribute(
            "position",
            inAppPosition.name
        )
        trackTestInAppEvent(
            sdkInstance,
            TestInAppEventTrackingData(
                "SHOW_NUDGE_TRIGGERED",
                testInAppAttributes
            )
        )
    }

    /**
     * Track test in-app event
     */
    internal fun trackTestInAppEvent(
        sdkInstance: SdkInstance,
        testInAppEventTrackingData: TestInAppEventTrackingData
    ) {
        sdkInstance.logger.log {
            "$tag trackTestInAppEvent(): $testInAppEventTrackingData"
        }

        // Every helper above ends here. The per-instance event processor looked up from
        // InAppInstanceProvider receives the tracking data.
        InAppInstanceProvider.getEventProcessorForInstance(sdkInstance).trackTestInAppEvent(
            testInAppEventTrackingData
        )
    }
}
