package com.moengage.inapp.internal.model.testinapp

import org.json.JSONObject

/** A test campaign session: the campaign tested, its attributes, the test version and when it began. */
class TestInAppMeta(
    val campaignId: String,
    val campaignAttributes: JSONObject,
    val testInAppVersion: String,
    val sessionStartTime: Long
)

/** The screen a test event happened on, and its contexts. */
class CurrentState(val screenName: String?, val context: Set<String>)

/** Something that happened to the test campaign, when (ISO time) and with what attributes. */
class TestInAppEvent(val name: String, val currentState: CurrentState, val timestamp: String, val attributes: JSONObject)

/** Test events sent together for a campaign. */
class TestInAppBatch(val campaignId: String, val campaignAttributes: JSONObject, val events: List<TestInAppEvent>)

/** The attributes of a test event. */
class TestInAppAttributes {
    val attributes = JSONObject()

    fun addAttribute(key: String, value: Any?) {
        attributes.put(key, value)
    }
}

/** A test event to track: its name and attributes. */
class TestInAppEventTrackingData @JvmOverloads constructor(
    val eventName: String,
    val testInAppAttributes: TestInAppAttributes = TestInAppAttributes()
)
