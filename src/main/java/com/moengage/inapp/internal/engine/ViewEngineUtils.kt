package com.moengage.inapp.internal.engine

import com.moengage.inapp.internal.model.Color

/** The colour as an Android colour int. */
fun Color.getColor(): Int = android.graphics.Color.argb((alpha * 255).toInt().coerceIn(0, 255), red, green, blue)
