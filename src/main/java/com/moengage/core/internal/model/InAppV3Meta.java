/*
 * Pairs campaign metadata and campaign state JSON objects in public final fields, with no null
 * checks.
 */
package com.moengage.core.internal.model;

import org.json.JSONObject;

public class InAppV3Meta {
  public final JSONObject campaignMeta;

  public final JSONObject campaignState;

  public InAppV3Meta(JSONObject campaignMeta, JSONObject campaignState) {
    this.campaignMeta = campaignMeta;
    this.campaignState = campaignState;
  }
}
