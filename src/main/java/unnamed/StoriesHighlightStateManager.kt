package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object StoriesHighlightStateManager {

    private val storyStatesLiveData = fn8<Map<String, Boolean>>(emptyMap())

    /**
     * The same holder is exposed as read-only LiveData, so observers cannot set states.
     */
    private val highlightStatesLiveData: LiveData<Map<String, Boolean>> = storyStatesLiveData

    fun setStates(newState: Map<String, Boolean>) {
        storyStatesLiveData.p(newState)
    }

    fun setStoryHighlighted(storyId: String, isHighlighted: Boolean) {
        // Copies the current map, treating null as empty, so a map that was already published is
        // never mutated.
        val currentStates = (storyStatesLiveData.f() ?: emptyMap()).toMutableMap()
        currentStates[storyId] = isHighlighted
        storyStatesLiveData.p(currentStates)
        // Only this path persists. setStates does not save.
        saveHighlightStateToPersistentManager()
    }

    fun getHighlightStates(): LiveData<Map<String, Boolean>> {
        return highlightStatesLiveData
    }

    fun getCurrentStates(): Map<String, Boolean> {
        return storyStatesLiveData.f() ?: emptyMap()
    }

    fun saveHighlightStateToPersistentManager() {
        // Each save launches in a new scope and reads the states when it runs, not when it was
        // requested.
        CoroutineScope(s13.b()).launch {
            try {
                val allList = getCurrentStates()
                AppPreferences.setStoriesHighlightState(allList.toJson())
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }

}
