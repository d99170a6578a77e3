/*
 * Builds and sends the SDK's POST requests for remote config, device registration, report batches
 * and log upload. Each public method starts from the base URI builder that RestUtilKt derives from
 * the SdkInstance, appends an endpoint path and usually the app id, and builds a JSON body, either
 * through PayloadBuilder or through the private log helpers below. It then wraps the URI and body
 * in a Request and runs it on a fresh RestClient. Any exception is logged at ERROR level and, in
 * the three methods that return a value, becomes a ResponseFailure with code -100 and an empty
 * body. The only shared state is the SdkInstance used for every URI, request builder, client and
 * log call.
 */
package com.moengage.core.internal.repository.remote;

import android.net.Uri;

import com.moengage.core.LogLevel;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.model.logging.RemoteLog;
import com.moengage.core.internal.model.network.ConfigApiRequest;
import com.moengage.core.internal.model.network.DeviceAddRequest;
import com.moengage.core.internal.model.network.LogRequest;
import com.moengage.core.internal.model.network.ReportAddRequest;
import com.moengage.core.internal.rest.NetworkResponse;
import com.moengage.core.internal.rest.Request;
import com.moengage.core.internal.rest.RequestBuilder;
import com.moengage.core.internal.rest.RequestType;
import com.moengage.core.internal.rest.ResponseFailure;
import com.moengage.core.internal.rest.RestClient;
import com.moengage.core.internal.security.SecretKeyType;
import com.moengage.core.internal.utils.JsonBuilder;
import com.moengage.core.internal.utils.RestUtilKt;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Api Manager is responsible to perform all the network operations. It builds the network
 * request and execute the request on {@link RestClient}
 */
public final class ApiManager {
    
    /**
     * Set once in the constructor and passed to every URI builder, request builder and RestClient;
     * its logger records the caught exceptions.
     */
    private final SdkInstance sdkInstance;
    private final String tag = "Core_ApiManager";
    
    public ApiManager(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
    
    /**
     * Api Call to fetch Remote Configuration for the SDK.
     * <p>
     * HTTP METHOD : POST
     */
    public NetworkResponse configApi$core_release(ConfigApiRequest request) {
        // An exception while building the URI, payload or request, or while executing it, lands in
        // the catch and ends as the -100 failure below.
        try {
            // appendEncodedPath adds the app id without escaping it, as the last path segment
            // after the config path.
            Uri.Builder uriBuilder = RestUtilKt.getBaseUriBuilder(sdkInstance)
                    .appendEncodedPath("v3/sdkconfig/android/")
                    .appendEncodedPath(request.appId);
            JSONObject payload = new PayloadBuilder().configApiPayload(request);
            Uri uri = uriBuilder.build();
            RequestBuilder requestBuilder = RestUtilKt.getBaseRequestBuilder(uri,
                    RequestType.POST, sdkInstance).addBody(payload);
            // With encryption on, a header names the key type as the lowercase name of
            // SecretKeyType.DEFAULT, and the builder is set to encrypt the body with the given
            // key.
            if (request.isEncryptionEnabled()) {
                requestBuilder.addHeader("MOE-PAYLOAD-ENC-KEY-TYPE",
                        SecretKeyType.DEFAULT.name().toLowerCase(Locale.ROOT)).enableEncryption(
                        "ENCRYPTION_KEY_PLACEHOLDER");
            }
            Request networkRequest = requestBuilder.build();
            return new RestClient(networkRequest, sdkInstance).executeRequest();
        } catch (Exception e) {
            sdkInstance.logger.log(LogLevel.ERROR, e, new Function0<String>() {
                @Override
                public String invoke() {
                    return tag + " configApi() : ";
                }
            });
        }
        // Reached only through the catch, so callers get a failure object with code -100 and an
        // empty body instead of an exception.
        return new ResponseFailure(-100, "");
    }
    
    /**
     * Api Call to register the device.
     * <p>
     * HTTP METHOD: POST
     *
     * @see PayloadBuilder
     */
    public NetworkResponse deviceAdd$core_release(DeviceAddRequest request) {
        try {
            SdkInstance instance = sdkInstance;
            // Unlike the other endpoints, the app id is added with appendPath, which
            // percent-encodes it.
            Uri uri = RestUtilKt.getBaseUriBuilder(instance)
                    .appendEncodedPath("v2/sdk/device")
                    .appendPath(request.appId).build();
            // The body comes from PayloadBuilder.buildDeviceAddPayload, and the request id is sent
            // as the MOE-REQUEST-ID header.
            Request networkRequest = RestUtilKt.getBaseRequestBuilder(uri, RequestType.POST,
                    instance).addBody(new PayloadBuilder().buildDeviceAddPayload(request))
                    .addHeader("MOE-REQUEST-ID",
                            request.getRequestId()).build();
            return new RestClient(networkRequest, instance).executeRequest();
        } catch (Exception e) {
            sdkInstance.logger.log(LogLevel.ERROR, e, new Function0<String>() {
                @Override
                public String invoke() {
                    return tag + " deviceAdd() : ";
                }
            });
        }
        return new ResponseFailure(-100, "");
    }
    
    /**
     * Api call to track ReportAdd events, sent to the integration verification endpoint
     * when the request asks for the test server.
     * <p>
     * HTTP METHOD: POST
     */
    public NetworkResponse reportAdd$core_release(ReportAddRequest reportAddRequest) {
        
        try {
            SdkInstance instance = sdkInstance;
            Uri.Builder uriBuilder = RestUtilKt.getBaseUriBuilder(instance);
            // When the request targets the test server, the integration endpoint is used with no
            // app id; otherwise the report path is followed by the app id.
            if (reportAddRequest.getShouldSendRequestToTestServer()) {
                uriBuilder.appendEncodedPath("integration/send_report_add_call");
            } else {
                uriBuilder.appendEncodedPath("v2/sdk/report")
                        .appendEncodedPath(reportAddRequest.appId);
            }
            JSONObject payload = reportAddRequest.getReportAddPayload().getBatchData();
            // The request id is removed from the body and sent as the MOE-REQUEST-ID header below,
            // while the payload's query params are added under query_params.
            payload.remove("MOE-REQUEST-ID");
            payload.put("query_params",
                    reportAddRequest.getReportAddPayload().getQueryParams());
            Uri uri = uriBuilder.build();
            Request networkRequest = RestUtilKt.getBaseRequestBuilder(uri, RequestType.POST,
                    instance)
                    .addHeader("MOE-REQUEST-ID",
                            reportAddRequest.getRequestId()).addBody(payload).build();
            return new RestClient(networkRequest, instance).executeRequest();
        } catch (Exception e) {
            sdkInstance.logger.log(LogLevel.ERROR, e, new Function0<String>() {
                @Override
                public String invoke() {
                    return tag + " reportAdd() : ";
                }
            });
        }
        return new ResponseFailure(-100, "");
    }
    
    /**
     * Api call to send log data to the server. Request logging is disabled for this call.
     * <p>
     * HTTP METHOD: POST
     */
    public void sendLog$core_release(LogRequest logRequest) {
        try {
            SdkInstance instance = sdkInstance;
            Uri uri = RestUtilKt.getBaseUriBuilder(instance)
                    .appendEncodedPath("v1/sdk_logging/android")
                    .appendEncodedPath(logRequest.appId).build();
            RequestBuilder requestBuilder = RestUtilKt.getBaseRequestBuilder(uri,
                    RequestType.POST, instance).disableRequestLogging();
            // The log body is built before build(), so a JSONException from logRequestBody is
            // caught and logged like a network failure.
            requestBuilder.addBody(logRequestBody(logRequest));
            Request networkRequest = requestBuilder.build();
            // The response is discarded, so a failed upload shows only as a logged exception.
            new RestClient(networkRequest, instance).executeRequest();
        } catch (Exception e) {
            sdkInstance.logger.log(LogLevel.ERROR, e, new Function0<String>() {
                @Override
                public String invoke() {
                    return tag + " sendLog() : ";
                }
            });
        }
    }
    
    /**
     * Builds the body for the log endpoint: the query params and an array of the
     * {@link LogRequest}'s logs.
     */
    private JSONObject logRequestBody(LogRequest logRequest) throws JSONException {
        JsonBuilder builder = new JsonBuilder();
        builder.putJsonObject("query_params",
                logRequest.defaultParams.build());
        JSONArray logArray = new JSONArray();
        // Entries that convert to null or to an empty object are skipped, so one bad log does not
        // drop the batch; for example, three logs where one conversion throws give a logs array of
        // two.
        for (RemoteLog log : logRequest.getRemoteLogs()) {
            JSONObject jsonObject = remoteLogToJson(log);
            if (jsonObject != null && jsonObject.length() != 0) {
                logArray.put(jsonObject);
            }
        }
        builder.putJsonArray("logs", logArray);
        return builder.build();
    }
    
    /**
     * Converts the {@link RemoteLog} to JSONObject
     */
    private JSONObject remoteLogToJson(RemoteLog remoteLog) {
        // Catches its own exceptions and returns null, and logRequestBody filters out that null.
        try {
            JsonBuilder builder = new JsonBuilder();
            builder.putString("msg",
                    remoteLog.getRemoteMessage().getMessage());
            // trace is added only when the error string is non-null and not blank, so a
            // whitespace-only string is left out.
            if (!(remoteLog.getRemoteMessage().getErrorString() == null ||
                    StringsKt.isBlank(remoteLog.getRemoteMessage().getErrorString()))) {
                builder.putString("trace",
                        remoteLog.getRemoteMessage().getErrorString());
            }
            // The resulting object has the shape {log_type, sent_time, lake_fields: {msg,
            // trace?}}, with the message fields nested under lake_fields.
            JsonBuilder lakeFields = new JsonBuilder();
            lakeFields.putString("log_type", remoteLog.getLogType())
                    .putString("sent_time", remoteLog.getTime())
                    .putJsonObject("lake_fields", builder.build());
            return lakeFields.build();
        } catch (Exception e) {
            sdkInstance.logger.log(LogLevel.ERROR, e, new Function0<String>() {
                @Override
                public String invoke() {
                    return tag + " remoteLogToJson() : ";
                }
            });
        }
        return null;
    }
    
}
