/*
 * Sends each call through ApiManager and turns the raw NetworkResponse into a typed result with
 * ResponseParser. ApiManager returns a ResponseFailure instead of throwing, so the parser also
 * receives a response when the call fails. sendLog has no result, so it is forwarded without
 * parsing.
 */
package com.moengage.core.internal.repository.remote;

import com.moengage.core.internal.model.NetworkResult;
import com.moengage.core.internal.model.network.ConfigApiRequest;
import com.moengage.core.internal.model.network.DeviceAddRequest;
import com.moengage.core.internal.model.network.LogRequest;
import com.moengage.core.internal.model.network.ReportAddRequest;
import com.moengage.core.internal.model.network.ReportAddResponse;
import com.moengage.core.internal.repository.ResponseParser;

/**
 * Implementation of the {@link RemoteRepository}. The repository takes an apiManager to call
 * apis on and uses {@link #responseParser} to parse the network responses.
 */
public final class RemoteRepositoryImpl implements RemoteRepository {
    
    private final ApiManager apiManager;
    private final ResponseParser responseParser;
    
    public RemoteRepositoryImpl(ApiManager apiManager) {
        this.apiManager = apiManager;
        // The parser is created here rather than passed in, so every instance has its own parser.
        responseParser = new ResponseParser();
    }
    
    @Override
    public NetworkResult configApi(ConfigApiRequest configApiRequest) {
        return responseParser.parseConfigApiResponse(apiManager.configApi$core_release(configApiRequest));
    }
    
    @Override
    public boolean deviceAdd(DeviceAddRequest deviceAddRequest) {
        // The device-add response is reduced to a single boolean by the parser.
        return responseParser.parseDeviceAddResponse(apiManager.deviceAdd$core_release(deviceAddRequest));
    }
    
    @Override
    public ReportAddResponse reportAdd(ReportAddRequest reportAddRequest) {
        return responseParser.parseReportAddResponse(apiManager.reportAdd$core_release(reportAddRequest));
    }
    
    @Override
    public void sendLog(LogRequest logRequest) {
        // Nothing is returned or parsed, so the caller cannot tell whether the upload succeeded.
        apiManager.sendLog$core_release(logRequest);
    }
    
}
