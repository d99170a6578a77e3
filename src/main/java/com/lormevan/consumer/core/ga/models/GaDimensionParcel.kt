package com.lormevan.consumer.core.ga.models

import android.content.Intent

/** The listing's GA custom dimensions handed on in an intent's "ga_dimension" extra. */
object GaDimensionParcel {
    @JvmStatic
    fun fromIntent(intent: Intent?): String? = intent?.extras?.get("ga_dimension")?.toString()
}
