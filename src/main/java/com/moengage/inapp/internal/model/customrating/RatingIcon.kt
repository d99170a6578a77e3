package com.moengage.inapp.internal.model.customrating

import com.moengage.inapp.internal.model.Style

/** How one position of a custom rating looks when chosen and when not. */
class RatingIcon(val selectedState: RatingIconState?, val unselectedState: RatingIconState?)

class RatingIconState(val style: Style?)
