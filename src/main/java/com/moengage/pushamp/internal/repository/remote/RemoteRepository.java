package com.moengage.pushamp.internal.repository.remote;

import com.moengage.core.internal.model.NetworkResult;
import com.moengage.pushamp.internal.model.PushAmpSyncRequest;

/**
 * Server side of the push amplification repository.
 */
public interface RemoteRepository {
  NetworkResult fetchCampaignsFromServer(PushAmpSyncRequest request);
}
