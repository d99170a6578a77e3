package com.moengage.core

import android.app.Application
import com.moengage.core.config.CardConfig
import com.moengage.core.config.DataSyncConfig
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NetworkRequestConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig
import com.moengage.core.config.RttConfig
import com.moengage.core.config.StorageSecurityConfig
import com.moengage.core.config.TrackingOptOutConfig
import com.moengage.core.config.UserRegistrationConfig
import com.moengage.core.internal.initialisation.InitConfig
import com.moengage.core.internal.initialisation.InitialisationHandler
import com.moengage.core.model.IntegrationPartner
import com.moengage.core.model.SdkState

/**
 * Holds the configuration used to initialise the MoEngage SDK.
 *
 */
class MoEngage(internal val builder: Builder) {
  /**
   * A Builder class for [MoEngage].
   * This provides an interface to configure all aspects of [MoEngage].
   *
   * @param application Instance of the [Application].
   * @param appId Unique workspace ID provided by MoEngage.
   */
  class Builder
  /**
   * Constructor to initialize the builder with required params.
   */
  @JvmOverloads
  constructor(
    internal val application: Application,
    val appId: String,
    dataCenter: DataCenter = DataCenter.DATA_CENTER_1
  ) {
    // Created when the builder is constructed and seeded with the constructor's data center. Every
    // configure method below changes this one object, and the last call for a setting wins.
    val initConfig = InitConfig(appId).apply { setDataCenter(dataCenter) }

    /**
     * Configures notification specific details.
     *
     * @param config [NotificationConfig]  - MoEngage Notification Configuration Details
     */
    fun configureNotificationMetaData(config: NotificationConfig): Builder = apply {
      // Notification meta, FCM and PushKit settings all sit on the shared push sub-config, so
      // setting one leaves the others untouched.
      initConfig.push.meta = config
    }

    /**
     * Configures FCM for push.
     *
     * @param config [FcmConfig]  - Configuration for FCM Token for MoEngage
     */
    fun configureFcm(config: FcmConfig): Builder = apply {
      initConfig.push.fcm = config
    }

    /**
     * Configures PushKit
     *
     * @param config [PushKitConfig]
     */
    fun configurePushKit(config: PushKitConfig): Builder {
      initConfig.push.pushKit = config
      return this
    }

    /**
     * Configures InApp specific details.
     *
     * @param config [InAppConfig]  - MoEngage InApp Message Configuration Details
     */
    fun configureInApps(config: InAppConfig): Builder = apply {
      initConfig.inApp = config
    }

    /**
     * Configures the logging.
     *
     * @param config [LogConfig]  - Logging configuration
     */
    fun configureLogs(config: LogConfig): Builder = apply {
      initConfig.log = config
    }

    /**
     * Configures the data center.
     *
     * @param dataCenter [DataCenter]  - Data center Param
     */
    fun setDataCenter(dataCenter: DataCenter): Builder {
      // Overrides the data center given to the constructor, which defaults to DATA_CENTER_1.
      initConfig.setDataCenter(dataCenter)

      return this
    }

    /**
     * Configures the custom set of configuration for managing network requests by the SDK.
     *
     * @param config [NetworkRequestConfig]  - Network calls configuration
     */
    fun configureNetworkRequest(config: NetworkRequestConfig): Builder {
      initConfig.networkRequestConfig = config
      return this
    }

    /**
     * Configures the token retry refresh interval. Values of 5 or less are ignored.
     *
     * @param retryIntervalInSeconds refresh retry interval in seconds.
     */
    fun setTokenRetryInterval(retryIntervalInSeconds: Long): Builder {
      // The check is strictly greater than 5: a value of 5 is ignored and 6 is stored. An ignored
      // value keeps whatever interval was already set and gives no warning.
      if (retryIntervalInSeconds > 5) {
        initConfig.push.tokenRetryInterval = retryIntervalInSeconds
      }
      return this
    }

    /**
     * Enables support for an integration partner.
     *
     * @param partner - Integration partner to enable.
     */
    fun enablePartnerIntegration(partner: IntegrationPartner): Builder = apply {
      // Only one partner is kept; calling this again replaces the earlier one.
      initConfig.integrationPartner = partner
    }

    /**
     * Configures user registration.
     *
     * @param config [UserRegistrationConfig]  - configuration for user registration.
     */
    fun configureUserRegistration(config: UserRegistrationConfig): Builder {
      initConfig.userRegistrationConfig = config
      return this
    }

    /**
     * Configures MoEngage Card Views
     *
     * @param config [CardConfig] - configuration for User Cards.
     */
    fun configureCards(config: CardConfig): Builder {
      initConfig.cardConfig = config
      return this
    }

    /**
     * Configures Realtime Trigger
     *
     * @param config [RttConfig] - configuration for the Realtime Trigger
     */
    fun configureRealTimeTrigger(config: RttConfig): Builder {
      initConfig.rtt = config
      return this
    }

    /**
     * Configures tracking opt-out.
     *
     * @param config [TrackingOptOutConfig] - configuration for opting out tracking.
     */
    fun configureTrackingOptOut(config: TrackingOptOutConfig): Builder {
      initConfig.trackingOptOut = config
      return this
    }

    /**
     * Configures data sync.
     *
     * @param config [DataSyncConfig] - configuration for data sync.
     */
    fun configureDataSync(config: DataSyncConfig): Builder {
      initConfig.dataSync = config
      return this
    }

    /**
     * Configures Storage Security
     *
     * @param config [StorageSecurityConfig] - the storage security config
     */
    fun configureStorageSecurity(config: StorageSecurityConfig): Builder {
      initConfig.storageSecurityConfig = config
      return this
    }

    /**
     * Builds the [MoEngage] instance from this builder.
     *
     * @return the [MoEngage] instance.
     */
    fun build(): MoEngage {
      // The result keeps a reference to this builder, not a copy, so changes made to the builder
      // after build() are still seen through it.
      return MoEngage(this)
    }
  }

  companion object {
    /**
     * One handler is shared by every initialisation call, for default and secondary instances
     * alike.
     */
    private val initialisationHandler = InitialisationHandler()

    /**
     * The annotation puts IllegalStateException in the JVM signature for Java callers, since
     * Kotlin has no checked exceptions.
     */
    @Throws(IllegalStateException::class)
    private fun initSdk(moEngage: MoEngage, isDefaultInstance: Boolean) {
      // No SdkState is passed here, so the handler decides the state.
      initialisationHandler.initialiseSdk(moEngage, isDefaultInstance)
    }

    /**
     * Initialises the default instance of MoEngage SDK.
     *
     * @param moEngage MoEngage instance.
     */
    @JvmStatic
    @Throws(IllegalStateException::class)
    fun initialiseDefaultInstance(moEngage: MoEngage) {
      initSdk(moEngage, isDefaultInstance = true)
    }

    /**
     * Initialises a secondary instance of MoEngage SDK.
     *
     * @param moEngage MoEngage instance.
     */
    @JvmStatic
    @Throws(IllegalStateException::class)
    fun initialiseInstance(moEngage: MoEngage) {
      initSdk(moEngage, isDefaultInstance = false)
    }

    /**
     * Same as the overload above, but forwards a caller-chosen SdkState to the handler.
     */
    private fun initSdk(
      moEngage: MoEngage,
      isDefaultInstance: Boolean,
      sdkState: SdkState
    ) {
      initialisationHandler.initialiseSdk(
        moEngage = moEngage,
        isDefaultInstance = isDefaultInstance,
        sdkState = sdkState
      )
    }

    /**
     * Initialises the default instance of MoEngage SDK.
     *
     * @param moEngage MoEngage instance.
     * @param sdkState state of the SDK.
     */
    @JvmStatic
    @Throws(IllegalStateException::class)
    fun initialiseDefaultInstance(moEngage: MoEngage, sdkState: SdkState) {
      // Lets the app set the SdkState at start-up instead of leaving it to the handler.
      initSdk(moEngage, isDefaultInstance = true, sdkState = sdkState)
    }

    /**
     * Initialises a secondary instance of MoEngage SDK.
     *
     * @param moEngage MoEngage instance.
     * @param sdkState state of the SDK.
     */
    @JvmStatic
    @Throws(IllegalStateException::class)
    fun initialiseInstance(moEngage: MoEngage, sdkState: SdkState) {
      initSdk(moEngage, isDefaultInstance = false, sdkState = sdkState)
    }
  }
}
