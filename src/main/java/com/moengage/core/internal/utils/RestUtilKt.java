/*
 * Supplies the pieces every SDK network call starts from: the API base uri, the common request
 * payload with the install's persistent unique id, a RequestBuilder preset with the app id header,
 * and the integrations as a JSON array. Callers add their own path, body and headers on top.
 */
package com.moengage.core.internal.utils;

import android.content.Context;
import android.net.Uri;

import com.moengage.core.internal.CoreInternalHelper;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.storage.SharedPrefHelper;
import com.moengage.core.model.PlatformInfo;

import java.util.UUID;

import unnamed.ApiUrls;

/**
 * Builds the parts every SDK request shares.
 */
public final class RestUtilKt {

  private RestUtilKt() {
  }

  /** The app's API host (the path after it is the SDK's own). */
  public static Uri.Builder getBaseUriBuilder(SdkInstance sdkInstance) {
    String base = ApiUrls.getBaseUrl();
    // Keeps the base up to and including its last slash, so a/b/c becomes a/b/. With no slash,
    // lastIndexOf is -1 and the base becomes empty.
    return Uri.parse(base.substring(0, base.lastIndexOf('/') + 1)).buildUpon();
  }

  public static com.moengage.core.internal.model.network.BaseRequest getBaseRequest(Context context, SdkInstance sdkInstance) {
    SharedPrefHelper preference = CoreInternalHelper.INSTANCE.getDataAccessor(context, sdkInstance).getPreference();
    // The id is created once and saved under APP_UUID, so later calls and later launches reuse the
    // same value.
    String uniqueId = preference.getString("APP_UUID", null);
    if (uniqueId == null) {
      uniqueId = UUID.randomUUID().toString();
      preference.putString("APP_UUID", uniqueId);
    }
    String appId = sdkInstance.getInitConfig().getAppId();
    // Every base request carries these defaults: os, app id, unique id and the SDK version code.
    JsonBuilder defaultParams = new JsonBuilder().putString("os", "ANDROID").putString("app_id", appId)
        .putString("unique_id", uniqueId).putInt("sdk_ver", CoreUtils.getSdkVersion());
    return new com.moengage.core.internal.model.network.BaseRequest(appId, defaultParams, uniqueId,
        new PlatformInfo("native", ""));
  }

  /** A request to the uri carrying the app id header every SDK call sends. */
  public static com.moengage.core.internal.rest.RequestBuilder getBaseRequestBuilder(Uri uri,
      com.moengage.core.internal.rest.RequestType requestType, SdkInstance sdkInstance) {
    return new com.moengage.core.internal.rest.RequestBuilder(uri, requestType)
        .addHeader("MOE-APPKEY", sdkInstance.getInitConfig().getAppId());
  }

  /** The integrations as [{"name": type, "version": version}]. */
  public static org.json.JSONArray getIntegrationsArray(java.util.List<com.moengage.core.internal.model.IntegrationMeta> integrations)
      throws org.json.JSONException {
    org.json.JSONArray array = new org.json.JSONArray();
    // An empty list yields an empty array.
    for (com.moengage.core.internal.model.IntegrationMeta meta : integrations) {
      array.put(new org.json.JSONObject().put("name", meta.getType()).put("version", meta.getVersion()));
    }
    return array;
  }
}
