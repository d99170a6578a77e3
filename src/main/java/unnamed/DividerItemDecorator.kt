package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

/** A list divider of the given orientation whose drawable is set by setDivider. */
class DividerItemDecorator(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    fun setDivider(drawable: Drawable) = setDrawable(drawable)
}
