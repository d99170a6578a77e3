package com.moengage.trigger.evaluator.internal.models

import com.moengage.core.internal.model.Event
import org.json.JSONObject

/** The SDK modules whose campaigns the evaluator tracks, stored by name. */
enum class CampaignModule { PUSH, IN_APP }

/** What started an evaluation: an event the user performed, or a has-not job that fired. */
enum class EvaluationTriggerPoint { EVENT_PERFORMED, SCHEDULED_JOB }

enum class CampaignEvaluationResult { SUCCESS, CAMPAIGN_EXPIRED, SECONDARY_PATH_EXPIRED, PATH_NOT_COMPLETED }

enum class CampaignFailureReason { CAMPAIGN_EXPIRED, SECONDARY_PATH_TIME_EXPIRED }

/** An event with its attributes transformed and enriched for matching. */
data class EnrichedEvent(val name: String, val attributes: JSONObject)

/** A campaign handed to the evaluator: its id, its trigger expression and its expiry time. */
data class TriggerCampaignData(val campaignId: String, val expression: JSONObject, val expiryTime: Long)

/**
 * One node of a campaign's trigger path: an event with the attribute values it must carry.
 * Primary nodes start the path; their [nextNodes] are the secondary nodes, which the user must
 * perform ([hasCondition] true) or not perform ([hasCondition] false) within the allowed time.
 */
class EventNode(
    val eventName: String,
    val attributeFilter: JSONObject,
    val nodeType: NodeType,
    val hasCondition: Boolean,
    var isMatched: Boolean = false,
    val nextNodes: MutableSet<EventNode> = LinkedHashSet()
) {
    override fun toString(): String =
        "EventNode(eventName='$eventName', nodeType=$nodeType, hasCondition=$hasCondition, isMatched=$isMatched, nextNodes=$nextNodes)"
}

enum class NodeType { PRIMARY, SECONDARY }

/** A campaign's trigger path with the state of its evaluation. */
class CampaignPathInfo(
    module: CampaignModule,
    val campaignId: String,
    var campaignExpiryTime: Long,
    val campaignPath: Set<EventNode>,
    var primaryEventTime: Long,
    val allowedDurationForSecondaryCondition: Long,
    var jobId: Int,
    var lastPerformedPrimaryEvent: Event? = null
) {
    val campaignModule: CampaignModule = module

    override fun toString(): String =
        "CampaignPathInfo(module=$campaignModule, campaignId='$campaignId', expiry=$campaignExpiryTime, " +
            "path=$campaignPath, primaryEventTime=$primaryEventTime, " +
            "allowedDuration=$allowedDurationForSecondaryCondition, jobId=$jobId, lastEvent=$lastPerformedPrimaryEvent)"
}
