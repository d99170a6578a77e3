/*
 * Holds one workspace's settings, each created fresh for every InitConfig, so two configs never
 * share a sub-config object. InitialisationHandler reads it to build the instance and to register
 * the integration partner.
 */
package com.moengage.core.internal.initialisation

import com.moengage.core.config.LogConfig

/**
 * The settings an app gives when it initialises the SDK for one workspace.
 */
class InitConfig(val appId: String) {
    var log: LogConfig = LogConfig()
    var push: com.moengage.core.config.PushConfig = com.moengage.core.config.PushConfig()
    var rtt: com.moengage.core.config.RttConfig = com.moengage.core.config.RttConfig()
    var networkRequestConfig: com.moengage.core.config.NetworkRequestConfig = com.moengage.core.config.NetworkRequestConfig()
    /**
     * The default is DATA_CENTER_1, and outside code can change it only through setDataCenter.
     */
    var dataCenter: com.moengage.core.DataCenter = com.moengage.core.DataCenter.DATA_CENTER_1
        private set
    var inApp: com.moengage.core.config.InAppConfig = com.moengage.core.config.InAppConfig()
    /**
     * Null means no partner. When set, initialisation adds an integration under the partner's
     * lowercased name.
     */
    var integrationPartner: com.moengage.core.model.IntegrationPartner? = null
    var userRegistrationConfig: com.moengage.core.config.UserRegistrationConfig = com.moengage.core.config.UserRegistrationConfig()
    var cardConfig: com.moengage.core.config.CardConfig = com.moengage.core.config.CardConfig()
    var trackingOptOut: com.moengage.core.config.TrackingOptOutConfig = com.moengage.core.config.TrackingOptOutConfig()
    var dataSync: com.moengage.core.config.DataSyncConfig = com.moengage.core.config.DataSyncConfig()
    var storageSecurityConfig: com.moengage.core.config.StorageSecurityConfig = com.moengage.core.config.StorageSecurityConfig()

    fun setDataCenter(dataCenter: com.moengage.core.DataCenter) {
        this.dataCenter = dataCenter
    }
}
