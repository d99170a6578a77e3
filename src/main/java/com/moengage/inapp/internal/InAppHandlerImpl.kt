package com.moengage.inapp.internal

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.os.Bundle
import com.moengage.core.internal.inapp.InAppHandler
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.InAppV2Meta
import com.moengage.core.internal.model.InAppV3Meta
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.storage.database.contract.InAppV3ContractKt.TABLE_NAME_INAPP_V3
import com.moengage.inapp.internal.model.meta.CampaignState
import com.moengage.inapp.internal.repository.PayloadMapper
import org.json.JSONObject

/** The in-app module as the core sees it: [com.moengage.core.internal.inapp.InAppManager] loads it by class. */
internal class InAppHandlerImpl : InAppHandler {
    private val tag = "InApp_8.1.1_InAppHandlerImpl"

    override fun clearData(context: Context, sdkInstance: SdkInstance) =
        InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance).clearData()

    /** The old campaign's rules and show state, in the shape of a synced campaign. */
    override fun generateMetaForV2Campaign(inAppV2Meta: InAppV2Meta): InAppV3Meta = InAppV3Meta(
        JSONObject().put("campaign_id", inAppV2Meta.campaignId).put("campaign_name", inAppV2Meta.campaignId)
            .put("expiry_time", inAppV2Meta.expiryTime).put(
                "delivery", JSONObject().put("max_show_count", inAppV2Meta.maxShowCount).put("priority", inAppV2Meta.priority)
            ),
        PayloadMapper().stateToJson(CampaignState(inAppV2Meta.showCount, inAppV2Meta.lastShowTime, inAppV2Meta.isClicked))
    )

    // Nothing to set up: each SDK instance's parts are made when first used.
    override fun initialiseModule(context: Context) {}

    override fun onAppOpen(context: Context, sdkInstance: SdkInstance) = syncData(context, sdkInstance)

    // Only resume and pause matter to the pop-ups: they are shown over the resumed activity.
    override fun onCreate(activity: Activity) {}

    /** The kept campaigns move to the encrypted database. */
    override fun onDatabaseMigration(
        context: Context, unencryptedSdkInstance: SdkInstance, encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter, encryptedDbAdapter: DbAdapter
    ) {
        unencryptedDbAdapter.query(TABLE_NAME_INAPP_V3, QueryParams(null, null))?.use { cursor ->
            while (cursor.moveToNext()) {
                val values = ContentValues().also { DatabaseUtils.cursorRowToContentValues(cursor, it) }
                values.remove("_id")
                encryptedDbAdapter.insert(TABLE_NAME_INAPP_V3, values)
            }
        }
    }

    override fun onDestroy(activity: Activity) = InAppModuleManager.unRegisterActivity(activity)

    override fun onLogout(context: Context, sdkInstance: SdkInstance) = clearData(context, sdkInstance)

    override fun onLogoutComplete(context: Context, sdkInstance: SdkInstance) = syncData(context, sdkInstance)

    override fun onPause(activity: Activity) = InAppModuleManager.unRegisterActivity(activity)

    override fun onResume(activity: Activity) = InAppModuleManager.registerActivity(activity)

    override fun onSdkInitialised(context: Context, sdkInstance: SdkInstance) {}

    override fun onStart(activity: Activity) {}

    override fun onStop(activity: Activity) {}

    // A push opens a test campaign, which needs the test in-app helpers: they are not in the build.
    override fun showInAppFromPush(context: Context, sdkInstance: SdkInstance, pushPayload: Bundle) =
        sdkInstance.logger.log { "$tag showInAppFromPush() : test campaigns are not supported." }

    override fun showTriggerInAppIfPossible(context: Context, sdkInstance: SdkInstance, action: Event) =
        InAppInstanceProvider.getControllerForInstance(sdkInstance).showTriggerInApp(context, action)

    override fun syncAndResetData(context: Context, sdkInstance: SdkInstance) {
        clearData(context, sdkInstance)
        syncData(context, sdkInstance)
    }

    override fun syncData(context: Context, sdkInstance: SdkInstance) =
        InAppInstanceProvider.getControllerForInstance(sdkInstance).syncData(context)
}
