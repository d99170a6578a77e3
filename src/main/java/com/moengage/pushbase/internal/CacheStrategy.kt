package com.moengage.pushbase.internal

/** Whether a downloaded image is kept in memory for the next use. */
enum class CacheStrategy { NONE, MEMORY }
