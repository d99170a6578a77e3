package com.moengage.core.internal.repository.remote;

import com.moengage.core.internal.model.NetworkResult;
import com.moengage.core.internal.model.network.ConfigApiRequest;
import com.moengage.core.internal.model.network.DeviceAddRequest;
import com.moengage.core.internal.model.network.LogRequest;
import com.moengage.core.internal.model.network.ReportAddRequest;
import com.moengage.core.internal.model.network.ReportAddResponse;

/**
 * Contract for the Remote Repository. Following functions are available for use.
 */
public interface RemoteRepository {
    /**
     * Api Call to fetch Remote Configuration for the SDK.
     * <p>
     * HTTP METHOD : POST
     */
    NetworkResult configApi(ConfigApiRequest configApiRequest);

    /**
     * Api Call to register the device.
     * <p>
     * HTTP METHOD: POST
     *
     * @see PayloadBuilder
     */
    boolean deviceAdd(DeviceAddRequest deviceAddRequest);

    /**
     * Api call to track ReportAdd events for tracking purposes.
     * <p>
     * HTTP METHOD: POST
     */
    ReportAddResponse reportAdd(ReportAddRequest reportAddRequest);

    /**
     * Api call to send log data to the server.
     * <p>
     * HTTP METHOD: POST
     */
    void sendLog(LogRequest logRequest);
}
