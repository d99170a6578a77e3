package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.Properties
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.data.attributeType
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.ISO8601Utils
import com.moengage.core.internal.utils.isIsoDate
import com.moengage.core.model.AppStatus
import com.moengage.core.model.GeoLocation
import com.moengage.core.model.UserGender
import java.util.Date
import java.util.Locale

@Suppress("unused")
object MoEAnalyticsHelper {
    private const val TAG = "Core_" + "MoEAnalyticsHelper"

    /**
     * Method to associate an existing user on this device with an application specific identifier.
     * If this is not set no identifier is associated with the user profile.
     * The alias will typically be set at login time on e-commerce or native apps, or
     * after sign-up on a media or gaming app.
     */
    fun setAlias(context: Context, alias: Any) {
        // Every default-instance overload returns silently when no default instance exists, so
        // nothing is tracked or logged.
        val instance = SdkInstanceManager.defaultInstance ?: return
        this.setAlias(context, alias, instance)
    }

    /**
     * Allows to set  status  of application.
     */
    fun setAppStatus(context: Context, status: AppStatus) {
        val instance = SdkInstanceManager.defaultInstance ?: return
        setAppStatus(context, status, instance)
    }

    /**
     * Sets the Birth date of your userProfile  as an attribute.
     */
    fun setBirthDate(context: Context, birthDate: Date) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_BDAY", birthDate)
    }

    /**
     * Sets the E-mail id of your userProfile  as an attribute .
     */
    fun setEmailId(context: Context, value: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value)
    }

    /**
     * Sets the First name of your userProfile  as an attribute
     */
    fun setFirstName(context: Context, value: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value)
    }

    /**
     * Sets the gender of your userProfile  as an attribute.
     */
    fun setGender(context: Context, gender: UserGender) {
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
        val genderValue = gender.toString().lowercase(Locale.ROOT)
        setUserAttribute(context, "USER_ATTRIBUTE_USER_GENDER", genderValue)
    }

    /**
     * Sets the last name of your userProfile  as an attribute
     */
    fun setLastName(context: Context, value: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", value)
    }

    /**
     * Set the last known location of the user.
     *
     * @param latitude  [-90.0D, +90.0D].
     * @param longitude [-180.0D, +180.0D]
     */
    fun setLocation(context: Context, latitude: Double, longitude: Double) {
        // Latitude and longitude are passed on unchecked, and the stated ranges are not enforced
        // here.
        val location: Any = GeoLocation(latitude, longitude)
        setUserAttribute(context, "last_known_location", location)
    }

    /**
     * Sets the Mobile number of your userProfile  as an attribute .
     */
    fun setMobileNumber(context: Context, value: String) {
        // A blank number is ignored with no log.
        if (value.isBlank()) {
            return
        }
        setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", value)
    }

    /**
     * Method to associate an existing user on this device with an application specific identifier.
     * If this is not set no identifier is associated with the user profile.
     * The unique identifier will typically be set at login time on e-commerce or native apps, or
     * after sign-up on a media or gaming app.
     */
    fun setUniqueId(context: Context, uniqueId: Any) {
        val instance = SdkInstanceManager.defaultInstance ?: return
        setUniqueId(context, uniqueId, instance)
    }

    fun setUserAttribute(context: Context, attributes: Map<String, Any>) {
        val instance = SdkInstanceManager.defaultInstance ?: return
        this.setUserAttribute(context, attributes, instance)
    }

    fun setUserAttributeEpochTime(context: Context, name: String, epochTime: Long) {
        val instance = SdkInstanceManager.defaultInstance ?: return
        try {
            // Date(Long) reads epochTime as milliseconds since 1970-01-01T00:00:00Z. For example,
            // 86_400_000 is 1970-01-02T00:00:00Z.
            val attributeValue = Date(epochTime)
            val attribute = Attribute(name, attributeValue, attributeValue.attributeType())
            this.setUserAttribute(context, attribute, instance)
        } catch (t: Throwable) {
            instance.logger.log(LogLevel.ERROR, t) { "$TAG setUserAttributeEpochTime() : " }
        }
    }

    /**
     * Sets the user attribute as a date value. The date in this case should be in ISO 8601 format.
     */
    fun setUserAttributeISODate(context: Context, attributeName: String, attributeValue: String) {
        // No SDK instance is resolved at this point, so failures go to the static Logger and not
        // to an instance logger.
        try {
            // A blank string or one that is not ISO 8601 is dropped with no log.
            if (attributeValue.isBlank() || !isIsoDate(attributeValue)) {
                return
            }
            val date = ISO8601Utils.parse(attributeValue)
            setUserAttribute(context, attributeName, date)
        } catch (t: Throwable) {
            Logger.print(LogLevel.ERROR, t) { "$TAG setUserAttributeISODate() : " }
        }
    }

    /**
     * Sets a user attribute with the given name and value.
     */
    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any) {
        // Failures while building or sending the attribute are logged on the instance's logger and
        // not rethrown.
        val instance = SdkInstanceManager.defaultInstance ?: return
        try {
            val attribute = Attribute(attributeName, attributeValue, attributeValue.attributeType())
            setUserAttribute(context, attribute, instance)
        } catch (t: Throwable) {
            instance.logger.log(LogLevel.ERROR, t) { "$TAG setUserAttribute() : " }
        }
    }

    /**
     * Sets the user name of your userProfile  as an attribute.
     */
    fun setUserName(context: Context, value: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", value)
    }

    /**
     * Tracks the device locale.
     */
    fun trackDeviceLocale(context: Context) {
        val instance = SdkInstanceManager.defaultInstance ?: return
        trackDeviceLocale(context, instance)
    }

    /**
     * This method allows you to track an event along with its attributes. You can track an event by
     * specifying Event name.
     * and an event property map  value excluding character constraints.
     *
     * @param eventName  Name of the event
     * @param properties map containing event variables.
     */
    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        val instance = SdkInstanceManager.defaultInstance ?: return
        trackEvent(context, eventName, properties, instance)
    }

    /**
     * [enabled] if [true] the user's push settings will be enabled.
     */
    fun trackUserPushPreference(context: Context, enabled: Boolean) {
        setUserAttribute(context, "USER_PUSH_PREFERENCE", enabled)
    }

    fun setBirthDate(context: Context, birthDate: Date, appId: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_BDAY", birthDate, appId)
    }

    fun setEmailId(context: Context, value: String, appId: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value, appId)
    }

    fun setFirstName(context: Context, value: String, appId: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value, appId)
    }

    fun setLastName(context: Context, value: String, appId: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", value, appId)
    }

    fun setUserName(context: Context, value: String, appId: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", value, appId)
    }

    fun trackUserPushPreference(context: Context, enabled: Boolean, appId: String) {
        setUserAttribute(context, "USER_PUSH_PREFERENCE", enabled, appId)
    }

    fun setAlias(context: Context, alias: Any, appId: String) {
        // Every appId overload returns silently when no instance is registered for appId.
        val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        this.setAlias(context, alias, instance)
    }

    fun setAppStatus(context: Context, status: AppStatus, appId: String) {
        val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        setAppStatus(context, status, instance)
    }

    /**
     * The string must be ISO 8601. Any other value is dropped inside setUserAttributeISODate.
     */
    fun setBirthDate(context: Context, isoDate: String) {
        setUserAttributeISODate(context, "USER_ATTRIBUTE_USER_BDAY", isoDate)
    }

    fun setGender(context: Context, gender: UserGender, appId: String) {
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
        val genderValue = gender.toString().lowercase(Locale.ROOT)
        setUserAttribute(context, "USER_ATTRIBUTE_USER_GENDER", genderValue, appId)
    }

    fun setLocation(context: Context, latitude: Double, longitude: Double, appId: String) {
        val location: Any = GeoLocation(latitude, longitude)
        setUserAttribute(context, "last_known_location", location, appId)
    }

    fun setMobileNumber(context: Context, value: String, appId: String) {
        // A blank number is ignored with no log.
        if (value.isBlank()) {
            return
        }
        setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", value, appId)
    }

    fun setUniqueId(context: Context, uniqueId: Any, appId: String) {
        val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        setUniqueId(context, uniqueId, instance)
    }

    fun setUserAttribute(context: Context, attributes: Map<String, Any>, appId: String) {
        val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        this.setUserAttribute(context, attributes, instance)
    }

    fun trackDeviceLocale(context: Context, appId: String) {
        val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        trackDeviceLocale(context, instance)
    }

    fun trackEvent(context: Context, eventName: String, properties: Properties, appId: String) {
        val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        trackEvent(context, eventName, properties, instance)
    }

    fun setBirthDate(context: Context, isoDate: String, appId: String) {
        setUserAttributeISODate(context, "USER_ATTRIBUTE_USER_BDAY", isoDate, appId)
    }

    fun setUserAttributeEpochTime(
        context: Context,
        name: String,
        epochTime: Long,
        appId: String
    ) {
        val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        try {
            val attributeValue = Date(epochTime)
            val attribute = Attribute(name, attributeValue, attributeValue.attributeType())
            this.setUserAttribute(context, attribute, instance)
        } catch (t: Throwable) {
            instance.logger.log(LogLevel.ERROR, t) { "$TAG setUserAttributeEpochTime() : " }
        }
    }

    fun setUserAttribute(
        context: Context,
        name: String,
        value: Any,
        appId: String
    ) {
        // There is no try here, so a throw from attributeType() or the controller reaches the
        // caller. Through setUserAttributeISODate it is caught and logged there.
        val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        val attribute = Attribute(name, value, value.attributeType())
        setUserAttribute(context, attribute, instance)
    }

    /**
     * Sets the user attribute as a date value. The date in this case should be in ISO 8601 format.
     */
    fun setUserAttributeISODate(
        context: Context,
        attributeName: String,
        attributeValue: String,
        appId: String
    ) {
        // This catch also covers the appId setUserAttribute call, which has no catch of its own.
        try {
            if (attributeValue.isBlank() || !isIsoDate(attributeValue)) {
                return
            }
            val date = ISO8601Utils.parse(attributeValue)
            setUserAttribute(context, attributeName, date, appId)
        } catch (t: Throwable) {
            Logger.print(LogLevel.ERROR, t) { "$TAG setUserAttributeISODate() : " }
        }
    }

    /**
     * Builds the same USER_ATTRIBUTE_UNIQUE_ID attribute as setUniqueId below, but hands it to the
     * controller's setAlias, so the two differ only in the controller call.
     */
    private fun setAlias(context: Context, uniqueId: Any, instance: SdkInstance) {
        val attribute = Attribute("USER_ATTRIBUTE_UNIQUE_ID", uniqueId, uniqueId.attributeType())
        CoreInstanceProvider.getControllerForInstance(instance).setAlias(context, attribute)
    }

    private fun setAppStatus(context: Context, status: AppStatus, instance: SdkInstance) {
        CoreInstanceProvider.getControllerForInstance(instance).trackAppStatus(context, status)
    }

    private fun setUniqueId(context: Context, uniqueId: Any, instance: SdkInstance) {
        val attribute = Attribute("USER_ATTRIBUTE_UNIQUE_ID", uniqueId, uniqueId.attributeType())
        CoreInstanceProvider.getControllerForInstance(instance).setUniqueId(context, attribute)
    }

    private fun setUserAttribute(context: Context, attribute: Attribute, instance: SdkInstance) {
        CoreInstanceProvider.getControllerForInstance(instance).setUserAttribute(context, attribute)
    }

    private fun setUserAttribute(
        context: Context,
        attributes: Map<String, Any>,
        instance: SdkInstance
    ) {
        // An empty map logs a warning and sends nothing.
        if (attributes.isEmpty()) {
            instance.logger.log(LogLevel.WARN) { "$TAG setUserAttribute() : User attribute map cannot be null or empty" }
            return
        }
        // Each key has its own try, so one bad entry does not stop the rest. Blank keys and null
        // values (possible from Java callers) are skipped, and names are trimmed. For example, {"
        // city ": "Pune", "": 3} sends a single attribute named "city".
        for (key in attributes.keys) {
            try {
                if (key.isBlank()) {
                    continue
                }
                val value = attributes[key] ?: continue
                val attribute = Attribute(key.trim().toString(), value, value.attributeType())
                setUserAttribute(context, attribute, instance)
            } catch (t: Throwable) {
                instance.logger.log(LogLevel.ERROR, t) { "$TAG setUserAttribute() : " }
            }
        }
    }

    /**
     * Errors from the controller are logged and not rethrown.
     */
    private fun trackDeviceLocale(context: Context, instance: SdkInstance) {
        try {
            val coreController = CoreInstanceProvider.getControllerForInstance(instance)
            coreController.trackLocale(context)
        } catch (t: Throwable) {
            instance.logger.log(LogLevel.ERROR, t) { "$TAG trackDeviceLocale() : " }
        }
    }

    private fun trackEvent(
        context: Context,
        eventName: String,
        properties: Properties,
        instance: SdkInstance
    ) {
        // This is the only call here that is queued on the instance's task handler rather than run
        // on the caller's thread, so the event is recorded after this method returns.
        instance.taskHandler.submit(Job("TRACK_EVENT", false) {
            CoreInstanceProvider.getControllerForInstance(instance)
                .trackEvent(context, eventName, properties)
        })
    }
}
