package com.moengage.pushbase.model;

import org.json.JSONObject;

/**
 * The extra features a push asks for, from its "moe_features" JSON: a rich template, staying in
 * the drawer, HTML text, a large icon from a url, a time (epoch seconds) to dismiss it at.
 */
public final class AddOnFeatures {
  private final boolean isRichPush;
  private final boolean isPersistent;
  private final long autoDismissTime;
  private final String largeIconUrl;
  public final boolean hasHtmlContent;

  public AddOnFeatures(JSONObject features) {
    isRichPush = features.optBoolean("rich_push", false);
    isPersistent = features.optBoolean("persistent", false);
    autoDismissTime = features.optLong("dismiss_at", -1L);
    largeIconUrl = features.optString("large_icon_url", "");
    hasHtmlContent = features.optBoolean("html", false);
  }

  public boolean isRichPush() {
    return isRichPush;
  }

  public boolean isPersistent() {
    return isPersistent;
  }

  public long getAutoDismissTime() {
    return autoDismissTime;
  }

  public String getLargeIconUrl() {
    return largeIconUrl;
  }
}
