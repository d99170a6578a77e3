package com.moengage.core.exceptions

/** The SDK instance asked for is not initialised. */
class SdkNotInitializedException(message: String = "SDK not initialised") : Exception(message)
