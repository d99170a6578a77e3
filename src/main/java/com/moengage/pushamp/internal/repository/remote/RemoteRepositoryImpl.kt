/*
 * Passes the sync request to ApiManager and hands the raw response to ResponseParser, which turns
 * it into a NetworkResult; both helpers are built once per instance from the same SdkInstance.
 */
package com.moengage.pushamp.internal.repository.remote

import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushamp.internal.model.PushAmpSyncRequest

internal class RemoteRepositoryImpl(
    private val sdkInstance: SdkInstance
) : RemoteRepository {

    private val tag = "PushAmp_4.2.1_RemoteRepository"

    private val apiManager = ApiManager(sdkInstance)

    private val responseParser = ResponseParser(sdkInstance)

    override fun fetchCampaignsFromServer(request: PushAmpSyncRequest): NetworkResult {
        sdkInstance.logger.log {
            "$tag fetchCampaignsFromServer() : Will fetch campaigns from server."
        }
        return responseParser.parseSyncResponse(apiManager.fetchCampaignsFromServer(request))
    }
}
