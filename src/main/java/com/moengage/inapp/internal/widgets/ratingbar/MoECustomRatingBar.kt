/*
 * Supplies each star's colour to the base rating bar from a map of rating icons keyed by star
 * position. setRatingIcons replaces the whole map, which starts empty, so any later getColorOn or
 * getColorOff call reads the latest icons. Each getter follows one icon state's style down to its
 * background colour.
 */
package com.moengage.inapp.internal.widgets.ratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import com.moengage.core.internal.logger.Logger
import com.moengage.inapp.internal.engine.getColor
import com.moengage.inapp.internal.model.customrating.RatingIcon
import com.moengage.inapp.internal.model.enums.RatingType

@Keep
@SuppressLint("AppCompatCustomView")
internal class MoECustomRatingBar : BaseRatingBar {
    private val tag = "InApp_8.1.1_MoECustomRatingBar"

    constructor(context: Context, ratingType: RatingType) : this(context, ratingType, null)

    constructor(context: Context, ratingType: RatingType, attributeSet: AttributeSet?) :
        super(context, ratingType, attributeSet)

    constructor(context: Context, ratingType: RatingType, attributeSet: AttributeSet?, i: Int) :
        super(context, ratingType, attributeSet, i)

    private var ratingIcons = mapOf<Int, RatingIcon>()

    /**
     * Sets rating icons
     */
    fun setRatingIcons(ratingIcons: Map<Int, RatingIcon>) {
        Logger.print { "$tag setRatingIcons(): " }
        this.ratingIcons = ratingIcons
    }

    /**
     * Returns color of star on selection
     */
    override fun getColorOn(position: Int): Int? {
        Logger.print { "$tag getColorOn(): for position $position" }
        // Any missing link returns null: no icon at this position, no selected state, style,
        // background or colour.
        return ratingIcons[position]?.selectedState?.style?.background?.color?.getColor()
    }

    /**
     * Returns color of star on non-selection
     */
    override fun getColorOff(position: Int): Int? {
        Logger.print { "$tag getColorOff(): for position $position" }
        // Mirrors getColorOn but reads the unselected state, so the two colours for a position can
        // be set independently.
        return ratingIcons[position]?.unselectedState?.style?.background?.color?.getColor()
    }
}
