/*
 * Converts in-app campaign metadata and test in-app data into JSONObject payloads, using
 * JsonBuilder or JSONObject directly. The test in-app converters nest inside each other:
 * batchToJson turns each event into an object through testInAppEventsToJsonArray, and each event
 * object embeds its current state. Each method builds a new object on every call and keeps no
 * state between calls. Any JSONException from writing a key reaches the caller.
 */
package com.moengage.inapp.internal;

import com.moengage.core.internal.utils.ApiUtilsKt;
import com.moengage.core.internal.utils.JsonBuilder;
import com.moengage.core.internal.utils.TimeUtilsKt;
import com.moengage.inapp.internal.model.enums.InAppType;
import com.moengage.inapp.internal.model.enums.ScreenOrientation;
import com.moengage.inapp.internal.model.meta.CampaignMeta;
import com.moengage.inapp.internal.model.meta.DeliveryControl;
import com.moengage.inapp.internal.model.meta.DisplayControl;
import com.moengage.inapp.internal.model.testinapp.CurrentState;
import com.moengage.inapp.internal.model.testinapp.TestInAppBatch;
import com.moengage.inapp.internal.model.testinapp.TestInAppEvent;
import com.moengage.inapp.internal.model.testinapp.TestInAppMeta;
import com.moengage.inapp.model.CampaignContext;
import com.moengage.inapp.model.enums.InAppPosition;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ParsingUtilsKt {
  /**
   * Builds a batch object with the campaign id, the campaign attributes under "moe_cid_attr", and
   * an "events" array holding one object per event, in list order.
   */
  public static final JSONObject batchToJson(TestInAppBatch testInAppBatch) throws JSONException {
    JsonBuilder result = new JsonBuilder();
    return result.putString("campaignId", testInAppBatch.getCampaignId()).putJsonObject("moe_cid_attr", testInAppBatch.getCampaignAttributes()).putJsonArray("events", testInAppEventsToJsonArray(testInAppBatch.getEvents())).build();
  }
  
  /**
   * Serialises a CampaignMeta, turning the expiry and last-update times from seconds into ISO
   * strings and nesting the display and delivery controls as objects.
   */
  public static final JSONObject campaignMetaToJson(CampaignMeta meta) throws JSONException {
    JSONObject data = new JSONObject();
    // The sub type is lowercased with the default locale, while position below uses Locale.ROOT.
    data.put("campaign_id", meta.campaignId).put("campaign_name", meta.campaignName).put("expiry_time", TimeUtilsKt.isoStringFromSeconds(meta.expiryTime)).put("updated_time", TimeUtilsKt.isoStringFromSeconds(meta.lastUpdatedTime)).put("display", DisplayControl.toJson(meta.displayControl)).put("template_type", meta.templateType).put("delivery", DeliveryControl.toJson(meta.deliveryControl)).put("trigger", meta.trigger).put("campaign_context", meta.campaignContext).put("campaign_sub_type", meta.campaignSubType.toString().toLowerCase(Locale.getDefault()));
    // When a context exists, the "campaign_context" entry written above is replaced with the
    // context's payload.
    CampaignContext campaignContext = meta.campaignContext;
    if (campaignContext != null)
      data.put("campaign_context", campaignContext.getPayload()); 
    // The in-app type, orientations and position are added only when set, so those keys are absent
    // for campaigns that lack them.
    InAppType inAppType = meta.inAppType;
    if (inAppType != null)
      data.put("inapp_type", String.valueOf(inAppType)); 
    Set<ScreenOrientation> set = meta.supportedOrientations;
    if (set != null)
      data.put("orientations", ApiUtilsKt.setToJsonArray(set)); 
    InAppPosition position = meta.position;
    if (position != null)
      data.put("position", position.toString().toLowerCase(Locale.ROOT)); 
    // Always written, so readers can rely on this key being present.
    data.put("is_test_campaign", meta.isTestCampaign);
    return data;
  }
  
  /**
   * The context set becomes a JSON array under "context", next to the screen name.
   */
  public static final JSONObject currentStateToJson(CurrentState currentState) throws JSONException {
    JsonBuilder result = new JsonBuilder();
    return result.putString("screenName", currentState.getScreenName()).putJsonArray("context", ApiUtilsKt.setToJsonArray(currentState.getContext())).build();
  }
  
  /**
   * Produces only the test campaign id and test in-app version, a smaller payload than
   * testInAppMetaToJson.
   */
  public static final JSONObject testInAppDataPayloadFromMeta(TestInAppMeta testInAppMeta) throws JSONException {
    JsonBuilder result = new JsonBuilder();
    return result.putString("test_cid", testInAppMeta.getCampaignId()).putString("test_inapp_version", testInAppMeta.getTestInAppVersion()).build();
  }
  
  /**
   * Serialises one event, nesting its current state through currentStateToJson; the timestamp is
   * written as a string.
   */
  public static final JSONObject testInAppDataPointToJson(TestInAppEvent testInAppEvent) throws JSONException {
    JsonBuilder result = new JsonBuilder();
    return result.putString("name", testInAppEvent.getName()).putJsonObject("currentState", currentStateToJson(testInAppEvent.getCurrentState())).putString("timestamp", testInAppEvent.getTimestamp()).putJsonObject("attributes", testInAppEvent.getAttributes()).build();
  }
  
  /**
   * A failure converting any event stops the loop and propagates, so no partial array is returned.
   */
  private static final JSONArray testInAppEventsToJsonArray(List<TestInAppEvent> events) throws JSONException {
    JSONArray eventsArray = new JSONArray();
    for (TestInAppEvent testInAppEvent : events)
      eventsArray.put(testInAppDataPointToJson(testInAppEvent)); 
    return eventsArray;
  }
  
  /**
   * Like batchToJson, this uses "campaignId" and "moe_cid_attr", and also adds the test version
   * and the session start time as a long.
   */
  public static final JSONObject testInAppMetaToJson(TestInAppMeta meta) throws JSONException {
    JsonBuilder result = new JsonBuilder();
    return result.putString("campaignId", meta.getCampaignId()).putJsonObject("moe_cid_attr", meta.getCampaignAttributes()).putString("test_inapp_version", meta.getTestInAppVersion())
      .putLong("session_start_time", meta.getSessionStartTime()).build();
  }
}
