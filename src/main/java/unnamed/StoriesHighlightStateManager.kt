/*
 * Keeps one process-wide map from story id to highlighted flag, publishes it to observers through
 * LiveData and saves it to preferences as JSON. Writers take a lock that updates a volatile
 * snapshot and posts the same map, so the snapshot is current at once while the LiveData value
 * catches up on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object StoriesHighlightStateManager {

    private val storyStatesLiveData = MutableLiveData<Map<String, Boolean>>(emptyMap())

    /**
     * Written only under the lock but read without it by the save coroutine, hence volatile.
     */
    @Volatile
    private var latestStates: Map<String, Boolean> = emptyMap()

    /**
     * Exposes the same object under a read-only type.
     */
    private val highlightStatesLiveData: LiveData<Map<String, Boolean>> = storyStatesLiveData

    fun setStates(newState: Map<String, Boolean>) {
        synchronized(this) {
            latestStates = newState
            // Does not persist; only setStoryHighlighted triggers a save.
            storyStatesLiveData.postValue(newState)
        }
    }

    fun setStoryHighlighted(storyId: String, isHighlighted: Boolean) {
        // Copies the latest requested map, so a map that was already published is
        // never mutated.
        synchronized(this) {
            val currentStates = latestStates.toMutableMap()
            currentStates[storyId] = isHighlighted
            latestStates = currentStates
            storyStatesLiveData.postValue(currentStates)
        }
        saveHighlightStateToPersistentManager()
    }

    fun getHighlightStates(): LiveData<Map<String, Boolean>> {
        return highlightStatesLiveData
    }

    fun getCurrentStates(): Map<String, Boolean> {
        // Returns the last posted value the main thread has applied, so it can lag just after a
        // set call.
        return storyStatesLiveData.value ?: emptyMap()
    }

    fun saveHighlightStateToPersistentManager() {
        // Each call starts a fresh IO scope, and the map is read only when the coroutine runs, so
        // it may already include later updates; failures are logged, not rethrown.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val allList = latestStates
                AppPreferences.setStoriesHighlightState(allList.toJson())
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }

}
