package unnamed

import androidx.lifecycle.Observer

/** An observer that hands each value to a function. */
class LiveDataObserver<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = block(value)
}
