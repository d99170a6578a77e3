package com.moengage.inapp.internal.model

/** The look of an in-app widget. */
class Style(val background: Background?)

class Background(val color: Color?)

/** An RGB colour, its alpha from 0 to 1. */
class Color(val red: Int, val green: Int, val blue: Int, val alpha: Float)
