/*
 * Combines a local and a remote repository through Kotlin delegation, so one object exposes both
 * interfaces. It adds a campaign fetch that first checks the SDK, app and module flags. It then
 * builds a sync request from the stored base request and last sync time, and records a new sync
 * time only after a successful response.
 */
package com.moengage.pushamp.internal.repository

import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.ResultFailure
import com.moengage.core.internal.model.ResultSuccess
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.utils.currentMillis
import com.moengage.pushamp.internal.model.CampaignData
import com.moengage.pushamp.internal.model.PushAmpSyncRequest
import com.moengage.pushamp.internal.repository.local.LocalRepository
import com.moengage.pushamp.internal.repository.remote.RemoteRepository
import org.json.JSONException

internal class PushAmpRepository(
    private val localRepository: LocalRepository,
    private val remoteRepository: RemoteRepository,
    private val sdkInstance: SdkInstance
) : LocalRepository by localRepository, RemoteRepository by remoteRepository {

    @Throws(
        NetworkRequestDisabledException::class,
        NetworkRequestFailedException::class,
        JSONException::class
    )
    /**
     * Throws NetworkRequestDisabledException before any network call when isModuleEnabled is
     * false, and NetworkRequestFailedException when the server result is a ResultFailure; the last
     * request argument is always false here.
     */
    fun fetchCampaigns(fromAppOpen: Boolean): CampaignData {
        if (!isModuleEnabled()) {
            throw NetworkRequestDisabledException("Account/SDK/Feature disabled.")
        }
        val result: NetworkResult =
            fetchCampaignsFromServer(PushAmpSyncRequest(baseRequest, lastSyncTime, fromAppOpen, false))
        return when (result) {
            is ResultSuccess<*> -> {
                // The sync time advances only on success, so after a failed call the next request
                // sends the same lastSyncTime again.
                storeLastSyncTime(currentMillis())
                // The cast relies on the parser wrapping a CampaignData in every ResultSuccess it
                // returns.
                result.data as CampaignData
            }
            is ResultFailure<*> -> throw NetworkRequestFailedException("API Sync Failed")
        }
    }

    /**
     * Returns true if all the flags required to use the functionality of the library are enabled.
     *
     * @return True if the module, feature and SDK are enabled else false.
     */
    fun isModuleEnabled(): Boolean = isSdkEnabled
            && sdkInstance.remoteConfig.isAppEnabled
            && sdkInstance.remoteConfig.moduleStatus.isPushAmpEnabled
}
