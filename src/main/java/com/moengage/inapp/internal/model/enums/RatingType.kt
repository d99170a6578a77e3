package com.moengage.inapp.internal.model.enums

/** The shape a rating widget draws for each position. */
enum class RatingType { STAR, SMILEY }
