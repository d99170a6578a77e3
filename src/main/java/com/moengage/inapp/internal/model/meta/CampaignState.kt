package com.moengage.inapp.internal.model.meta

/** How often a campaign was shown, when last (seconds), and whether it was clicked. */
class CampaignState(val showCount: Long, val lastShowTime: Long, val isClicked: Boolean)
