package com.moengage.core.model

/**
 * The platform the SDK runs on (native Android or a cross-platform wrapper) and its version.
 */
class PlatformInfo(val platformType: String, val platformVersion: String)
