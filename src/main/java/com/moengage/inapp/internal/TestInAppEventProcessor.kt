/*
 * Adds one event to the instance's in-memory test list, stamped with the current ISO time and the
 * resumed activity's class name.
 */
package com.moengage.inapp.internal

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentISOTime
import com.moengage.inapp.internal.model.testinapp.CurrentState
import com.moengage.inapp.internal.model.testinapp.TestInAppEvent
import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData

/** Records a test event, on the screen shown now, while a test campaign session runs. */
internal class TestInAppEventProcessor(private val sdkInstance: SdkInstance) {
    fun trackTestInAppEvent(data: TestInAppEventTrackingData) {
        val cache = InAppInstanceProvider.getCacheForInstance(sdkInstance)
        // Without a running test session in the cache the event is dropped.
        if (cache.testInAppMeta == null) return
        // Null when no activity is registered; the event is still kept.
        val screen = InAppModuleManager.getActivity()?.javaClass?.name
        cache.testInAppEvents.add(
            TestInAppEvent(data.eventName, CurrentState(screen, emptySet()), currentISOTime(), data.testInAppAttributes.attributes)
        )
    }
}
