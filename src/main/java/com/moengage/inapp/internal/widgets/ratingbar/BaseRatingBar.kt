/*
 * Draws a row of rating positions on the canvas: a filled circle per position for smileys, a
 * five-pointed star otherwise. onDraw asks the subclass for each position's chosen or unchosen
 * colour and substitutes a colour when it gets null. star builds the outline path.
 */
package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.RatingBar
import com.moengage.inapp.internal.model.enums.RatingType
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A rating bar that draws its positions itself (stars, or circles for smileys), each in the colour
 * that [getColorOn] (chosen) or [getColorOff] gives for its 1-based position; grey by default.
 */
internal abstract class BaseRatingBar @JvmOverloads constructor(
    context: Context,
    private val ratingType: RatingType,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyle
) : RatingBar(context, attributeSet, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    abstract fun getColorOn(position: Int): Int?

    abstract fun getColorOff(position: Int): Int?

    override fun onDraw(canvas: Canvas) {
        if (numStars <= 0) return
        // Each position gets a square cell no taller than the view. With width 500, height 80 and
        // 5 stars the cell is 80, so the centres are at 40, 120, 200, 280 and 360.
        val size = min(width.toFloat() / numStars, height.toFloat())
        for (position in 1..numStars) {
            // A position counts as chosen when it is at or below the float rating, so 2.5 fills
            // positions 1 and 2. A null chosen colour gives amber and a null unchosen colour gives
            // light grey.
            paint.color = (if (position <= rating) getColorOn(position) ?: Color.rgb(255, 193, 7) else getColorOff(position))
                ?: Color.LTGRAY
            val cx = size * (position - 0.5f)
            val cy = height / 2f
            if (ratingType == RatingType.SMILEY) canvas.drawCircle(cx, cy, size * 0.4f, paint)
            else canvas.drawPath(star(cx, cy, size * 0.45f), paint)
        }
    }

    private fun star(cx: Float, cy: Float, radius: Float): Path = Path().apply {
        for (i in 0 until 10) {
            // Vertices 36 degrees apart, starting straight up, alternate between the full radius
            // and 45% of it, which gives five points.
            val r = if (i % 2 == 0) radius else radius * 0.45f
            val angle = Math.PI / 5 * i - Math.PI / 2
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (i == 0) moveTo(x, y) else lineTo(x, y)
        }
        close()
    }
}
