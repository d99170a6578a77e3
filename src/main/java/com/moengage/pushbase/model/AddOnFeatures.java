package com.moengage.pushbase.model;

import org.json.JSONObject;

/** The extra features a push asks for, from its "moe_features" JSON: a rich template, staying in the drawer. */
public final class AddOnFeatures {
  private final boolean isRichPush;
  private final boolean isPersistent;

  public AddOnFeatures(JSONObject features) {
    isRichPush = features.optBoolean("rich_push", false);
    isPersistent = features.optBoolean("persistent", false);
  }

  public boolean isRichPush() {
    return isRichPush;
  }

  public boolean isPersistent() {
    return isPersistent;
  }
}
