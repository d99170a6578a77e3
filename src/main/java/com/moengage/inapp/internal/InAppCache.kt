package com.moengage.inapp.internal

import com.moengage.inapp.internal.model.testinapp.TestInAppEvent
import com.moengage.inapp.internal.model.testinapp.TestInAppMeta

/** What the in-app module keeps in memory for one instance: the test session and its new events. */
internal class InAppCache {
    var testInAppMeta: TestInAppMeta? = null
    val testInAppEvents: MutableList<TestInAppEvent> = java.util.Collections.synchronizedList(mutableListOf())

    fun clearTestInAppEventCache() = testInAppEvents.clear()
}
