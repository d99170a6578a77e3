package com.moengage.trigger.evaluator.internal

import com.moengage.core.internal.model.SdkInstance
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo
import com.moengage.trigger.evaluator.internal.models.EnrichedEvent
import com.moengage.trigger.evaluator.internal.models.EventNode
import com.moengage.trigger.evaluator.internal.models.NodeType
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds a campaign's trigger path from its expression and marks its nodes as events come in.
 *
 * Expression: {"primary_condition": [{"event_name": "A", "attributes": {"k": "v"}}],
 * "secondary_condition": {"has_condition": true, "events": [...], "wait_period": ms}}.
 * Stored paths use the same form with "is_matched" on each event.
 */
internal class CampaignPathManager(private val sdkInstance: SdkInstance) {

    private val tag = "TriggerEvaluator_1.0.0_CampaignPathManager"

    fun buildCampaignTriggeredPath(expression: JSONObject): Set<EventNode> {
        sdkInstance.logger.log { "$tag buildCampaignTriggeredPath() : $expression" }
        val secondary = expression.optJSONObject(KEY_SECONDARY)
        val hasCondition = secondary?.optBoolean(KEY_HAS_CONDITION, true) ?: true
        val secondaryNodes = buildNodes(secondary?.optJSONArray(KEY_EVENTS), NodeType.SECONDARY, hasCondition)
        return buildNodes(expression.optJSONArray(KEY_PRIMARY), NodeType.PRIMARY, true).onEach {
            it.nextNodes.addAll(secondaryNodes)
        }
    }

    /** The path of [campaignPathInfo] with its marks, in the expression form. */
    fun buildTriggerCondition(campaignPathInfo: CampaignPathInfo): JSONObject {
        val path = campaignPathInfo.campaignPath
        val expression = JSONObject().put(KEY_PRIMARY, nodesToJson(path))
        val secondaryNodes = path.firstOrNull()?.nextNodes ?: emptySet()
        if (secondaryNodes.isNotEmpty()) {
            expression.put(
                KEY_SECONDARY, JSONObject()
                    .put(KEY_HAS_CONDITION, secondaryNodes.first().hasCondition)
                    .put(KEY_EVENTS, nodesToJson(secondaryNodes))
                    .put(KEY_WAIT_PERIOD, campaignPathInfo.allowedDurationForSecondaryCondition)
            )
        }
        return expression
    }

    /** Marks the primary nodes that [event] matches; true when at least one matched. */
    fun markMatchingPrimaryNodesForEvent(campaignPath: Set<EventNode>, event: EnrichedEvent): Boolean {
        var isMarked = false
        campaignPath.filter { isNodeMatching(it, event) }.forEach {
            it.isMatched = true
            isMarked = true
        }
        return isMarked
    }

    /**
     * Marks the secondary nodes that [event] matches, only after a primary node was matched;
     * true when at least one was marked.
     */
    fun markMatchingSecondaryNodesForEvent(campaignPath: Set<EventNode>, event: EnrichedEvent): Boolean {
        val primary = campaignPath.firstOrNull { it.isMatched } ?: return false
        var isMarked = false
        primary.nextNodes.filter { isNodeMatching(it, event) }.forEach {
            it.isMatched = true
            isMarked = true
        }
        return isMarked
    }

    /** Clears the marks of the primary nodes that [event] does not match. */
    fun resetNonMatchingPrimaryEvent(campaignPath: Set<EventNode>, event: EnrichedEvent) {
        campaignPath.filterNot { isNodeMatching(it, event) }.forEach { it.isMatched = false }
    }

    /** Clears the marks of [nodes] and of every node after them. */
    fun resetCampaignNodes(nodes: Set<EventNode>) {
        nodes.forEach {
            it.isMatched = false
            resetCampaignNodes(it.nextNodes)
        }
    }

    fun doesContainHasNotEvent(campaignPath: Set<EventNode>): Boolean =
        campaignPath.any { node -> node.nextNodes.any { !it.hasCondition } }

    private fun isNodeMatching(node: EventNode, event: EnrichedEvent): Boolean {
        if (node.eventName != event.name) return false
        return node.attributeFilter.keys().asSequence().all { key ->
            val expected = node.attributeFilter.get(key)
            val actual = event.attributes.opt(key)
            if (expected is Number && actual is Number) expected.toDouble() == actual.toDouble()
            else actual != null && expected.toString() == actual.toString()
        }
    }

    private fun buildNodes(events: JSONArray?, type: NodeType, hasCondition: Boolean): Set<EventNode> {
        val nodes = LinkedHashSet<EventNode>()
        if (events == null) return nodes
        for (i in 0 until events.length()) {
            val event = events.getJSONObject(i)
            nodes.add(
                EventNode(
                    event.getString(KEY_EVENT_NAME),
                    event.optJSONObject(KEY_ATTRIBUTES) ?: JSONObject(),
                    type,
                    hasCondition,
                    event.optBoolean(KEY_IS_MATCHED, false)
                )
            )
        }
        return nodes
    }

    private fun nodesToJson(nodes: Set<EventNode>): JSONArray {
        val array = JSONArray()
        nodes.forEach {
            array.put(
                JSONObject().put(KEY_EVENT_NAME, it.eventName).put(KEY_ATTRIBUTES, it.attributeFilter)
                    .put(KEY_IS_MATCHED, it.isMatched)
            )
        }
        return array
    }
}

internal const val KEY_PRIMARY = "primary_condition"
internal const val KEY_SECONDARY = "secondary_condition"
internal const val KEY_HAS_CONDITION = "has_condition"
internal const val KEY_EVENTS = "events"
internal const val KEY_WAIT_PERIOD = "wait_period"
private const val KEY_EVENT_NAME = "event_name"
private const val KEY_ATTRIBUTES = "attributes"
private const val KEY_IS_MATCHED = "is_matched"
