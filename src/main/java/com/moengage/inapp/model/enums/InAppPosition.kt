package com.moengage.inapp.model.enums

/** Where on the screen a nudge shows. */
enum class InAppPosition { TOP, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT, ANY }
