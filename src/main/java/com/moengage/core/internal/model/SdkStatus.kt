package com.moengage.core.internal.model

/**
 * Whether the SDK of an instance is enabled.
 */
class SdkStatus(val isEnabled: Boolean)
