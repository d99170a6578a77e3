package com.moengage.inapp.internal.model

/** The screen a campaign's view is built for, in pixels. */
class ViewCreationMeta(val deviceWidth: Int)
