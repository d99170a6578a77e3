/*
 * Turns text edits into a delayed query callback on the main dispatcher. Each edit replaces the
 * pending job, so only the last edit within the interval reaches onQueryTextChange. Registering
 * with the lifecycle at construction lets ON_DESTROY cancel a job still waiting.
 */
package com.lormevan.consumer.ui.view

import android.text.Editable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LifecycleListener
import unnamed.TextWatcherAdapter
import kotlinx.coroutines.Dispatchers

class DebounceQuerySearchListener(
    private val lifeCycle: Lifecycle,
    private val onQueryTextChange: (String) -> Unit
) : TextWatcherAdapter(), LifecycleListener {

    val debounceMillis = 300L
    private var searchJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        lifeCycle.addObserver(this)
    }

    override fun afterTextChanged(text: Editable?) {

        // Cancelling first means three keystrokes 100 ms apart give one callback, 300 ms after the
        // last.
        searchJob?.cancel()

        // The trim drops leading and trailing spaces and control characters.
        val trimmedText = text.toString().trim { it <= ' ' }
        searchJob = scope.launch {
            // Only queries longer than one character wait for the debounce interval
            if (trimmedText.length > 1) {
                delay(debounceMillis)
            }

            onQueryTextChange(trimmedText)
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        searchJob?.cancel()
    }
}
