package com.moengage.inapp.internal.model.testinapp.entity

import org.json.JSONObject

/** A stored test event (id -1 until stored). */
class TestInAppEventEntity(val id: Long, val campaignId: String, val time: Long, val details: String)

/** A stored batch of test events waiting to be sent (id -1 until stored). */
class TestInAppBatchEntity(val id: Long, val payload: JSONObject, val batchId: String)
