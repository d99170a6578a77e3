/*
 * Builds the JSON bodies for the device-add and config calls. buildDeviceAddPayload starts from
 * the request's device info, then adds a meta object (batch id, request time, device preferences
 * and optional integrations) and the query params. configApiPayload sends the query params and
 * adds meta only when integrations exist. The class holds no state, so ApiManager simply creates a
 * new instance for each call.
 */
package com.moengage.core.internal.repository.remote;

import com.moengage.core.internal.model.DevicePreferences;
import com.moengage.core.internal.model.network.ConfigApiRequest;
import com.moengage.core.internal.model.network.DeviceAddRequest;
import com.moengage.core.internal.model.reports.SdkMeta;
import com.moengage.core.internal.utils.JsonBuilder;
import com.moengage.core.internal.utils.RestUtilKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Payload Builder constructs the json payload for the api request.
 */
public final class PayloadBuilder {
    
    /**
     * Converts {@link DevicePreferences} to json.
     */
    private JSONObject getPreferencesJson(DevicePreferences preferences) throws JSONException {
        JsonBuilder builder = new JsonBuilder();
        // e_t_p is the inverse of the opted-out flag: it is true when data tracking is not opted
        // out.
        builder.putBoolean("e_t_p",
                !preferences.isDataTrackingOptedOut$core_release());
        return builder.build();
    }
    
    /**
     * Converts {@link SdkMeta} to JSON.
     */
    private JSONObject sdkMetaToJson(SdkMeta sdkMeta) throws JSONException {
        JsonBuilder builder = new JsonBuilder();
        builder.putString("bid", sdkMeta.getBatchId$core_release())
                .putString("request_time",
                        sdkMeta.getRequestTime$core_release())
                .putJsonObject("dev_pref",
                        getPreferencesJson(sdkMeta.getDevicePreferences$core_release()));
        
        // With no integrations the key is left out entirely rather than sent as an empty array.
        if (!sdkMeta.getIntegrations$core_release().isEmpty()) {
            builder.putJsonArray("integrations",
                    RestUtilKt.getIntegrationsArray(sdkMeta.getIntegrations$core_release()));
        }
        return builder.build();
    }
    
    /**
     * Builds the payload for the device add api.
     */
    public JSONObject buildDeviceAddPayload(DeviceAddRequest request) throws JSONException {
        // The builder is seeded with the device info, so those keys sit at the top level next to
        // meta and query_params.
        JsonBuilder builder = new JsonBuilder(request.getPayload().getDeviceInfo());
        builder.putJsonObject("meta",
                sdkMetaToJson(request.getPayload().getSdkMeta()))
                .putJsonObject("query_params",
                        request.getPayload().getQueryParams());
        return builder.build();
    }
    
    /**
     * Config Api Payload Builder. This creates the payload for the Config API.
     */
    public JSONObject configApiPayload(ConfigApiRequest configApiRequest) throws JSONException {
        JsonBuilder builder = new JsonBuilder();
        builder.putJsonObject("query_params",
                configApiRequest.getBaseRequest().defaultParams.build());
        // With an empty integrations list the body is only {"query_params": {...}}, with no meta
        // key.
        if (!configApiRequest.getIntegrations().isEmpty()) {
            JsonBuilder meta = new JsonBuilder();
            meta.putJsonArray("integrations",
                    RestUtilKt.getIntegrationsArray(configApiRequest.getIntegrations()));
            builder.putJsonObject("meta", meta.build());
        }
        
        return builder.build();
    }
}
