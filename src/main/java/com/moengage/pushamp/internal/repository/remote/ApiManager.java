/*
 * Sends one push amplification sync request as an HTTP POST and turns the reply into a
 * NetworkResponse. fetchCampaignsFromServer builds the URL from the instance's base URI and the
 * app id. It sends the request's default params, last sync time and app-open flag as a UTF-8 JSON
 * body, then reads the whole reply from the stream the status code selects.
 */
package com.moengage.pushamp.internal.repository.remote;

import com.moengage.core.LogLevel;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.rest.NetworkResponse;
import com.moengage.core.internal.rest.ResponseFailure;
import com.moengage.core.internal.rest.ResponseSuccess;
import com.moengage.core.internal.utils.RestUtilKt;
import com.moengage.pushamp.internal.model.PushAmpSyncRequest;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the pending campaigns of the user: POST v1/getAndroidInboxMessages/APP_ID.
 */
public final class ApiManager {
  private final SdkInstance sdkInstance;

  public ApiManager(SdkInstance sdkInstance) {
    this.sdkInstance = sdkInstance;
  }

  public NetworkResponse fetchCampaignsFromServer(PushAmpSyncRequest request) {
    HttpURLConnection connection = null;
    try {
      String uri = RestUtilKt.getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/getAndroidInboxMessages")
          .appendEncodedPath(request.appId).build().toString();
      JSONObject body = request.defaultParams.build();
      // The last sync time is sent as a string, not as a number.
      body.put("last_updated", String.valueOf(request.getLastSyncTime()));
      body.put("on_app_open", request.isFromAppOpen());
      connection = (HttpURLConnection) new URL(uri).openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
      }
      int code = connection.getResponseCode();
      // Only 2xx codes (204 / 100 is 2) read the normal stream; other codes read getErrorStream,
      // which can be null, and that leaves the body empty.
      InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      if (in != null) {
        try (InputStream stream = in) {
          stream.transferTo(bytes);
        }
      }
      String text = bytes.toString(StandardCharsets.UTF_8.name());
      // The same 2xx test picks the result: 200 gives ResponseSuccess with the body, 404 gives
      // ResponseFailure(404, body).
      return code / 100 == 2 ? new ResponseSuccess(text) : new ResponseFailure(code, text);
    } catch (Exception e) {
      sdkInstance.logger.log(LogLevel.ERROR, e, () -> "PushAmp_ApiManager fetchCampaignsFromServer() : ");
      // Any exception, from building the URI to reading the reply, is logged and returned as code
      // -100 with an empty body instead of being thrown.
      return new ResponseFailure(-100, "");
    } finally {
      // Runs on success and failure alike, so the connection is released on every path.
      if (connection != null) connection.disconnect();
    }
  }
}
