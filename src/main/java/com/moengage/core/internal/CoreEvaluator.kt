package com.moengage.core.internal

/** Time rules shared by the modules. */
class CoreEvaluator {
    /**
     * False when [hour]:[minute] lies in the do-not-disturb window from [startTime] to [endTime],
     * both given as HHmm (2200 is 22:00); a window whose end is before its start runs past
     * midnight. -1 marks no window.
     */
    fun canShowCampaignNow(startTime: Long, endTime: Long, hour: Int, minute: Int): Boolean {
        if (startTime < 0 || endTime < 0 || startTime == endTime) return true
        val now = hour * 100L + minute
        return !(if (startTime < endTime) now in startTime until endTime else now >= startTime || now < endTime)
    }
}
