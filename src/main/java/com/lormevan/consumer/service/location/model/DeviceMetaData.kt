/*
 * Holds the device id, the Android release and the app version name, each read at construction
 * when not passed, as a BaseModel.
 */
package com.lormevan.consumer.service.location.model

import android.os.Build
import com.lormevan.consumer.api.model.BaseModel
import unnamed.AppPreferences as IdUtil
import unnamed.AppUtils as Utils

data class DeviceMetaData(val deviceId: String = IdUtil.getUniqueDeviceId(),
                          val androidVersion: String = Build.VERSION.RELEASE,
                          val appVersion: String = Utils.getAppVersionName()): BaseModel()
