package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/** Sets a window-insets listener on a view through ViewCompat, with insets as WindowInsetsData. */
object ViewInsetsCompat {
    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: (View, WindowInsetsData) -> WindowInsetsData) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, i -> listener(v, WindowInsetsData(i)).insets }
    }
}
