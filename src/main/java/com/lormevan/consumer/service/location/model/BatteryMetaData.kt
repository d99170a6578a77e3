/*
 * Holds the battery level and battery saver state, each read from the app instance at construction
 * when not passed, as a BaseModel.
 */
package com.lormevan.consumer.service.location.model

import com.lormevan.consumer.AppController
import com.lormevan.consumer.api.model.BaseModel
import unnamed.BatteryInfo

data class BatteryMetaData(val batteryLevel: String = BatteryInfo.batteryLevel(AppController.getInstance()),
                           val batterySaverStatus: Boolean = BatteryInfo.isBatterySaverOn(AppController.getInstance())): BaseModel()
