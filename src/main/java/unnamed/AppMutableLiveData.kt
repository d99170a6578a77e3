package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Live data that update() sets from any thread: at once on the main thread, posted otherwise. */
class AppMutableLiveData<T> : MutableLiveData<T>() {
    fun update(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
