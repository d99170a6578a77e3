package com.moengage.core.config

/** FCM push settings of an instance. */
class FcmConfig

/** Huawei push settings of an instance. */
class PushKitConfig

/** In-app settings of an instance. */
class InAppConfig

/** Cards settings of an instance. */
class CardConfig

/** Which data the app opts out of tracking. */
class TrackingOptOutConfig

/** How often the tracked data is sent. */
class DataSyncConfig

/** Whether the SDK's storage is encrypted. */
class StorageSecurityConfig

/** Whether the SDK's JavaScript bridge may be used in web views. */
class JavaScriptConfig
