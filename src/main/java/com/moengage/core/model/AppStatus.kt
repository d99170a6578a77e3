package com.moengage.core.model

/** Whether the app was freshly installed or updated. */
enum class AppStatus { INSTALL, UPDATE }
