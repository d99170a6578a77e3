package com.moengage.core.internal.model;

/**
 * A campaign row of the old in-app table (INAPPMSG's columns), to be carried over as a v3
 * campaign. Times are in seconds.
 */
public class InAppV2Meta {
  public final String campaignId;

  public final long expiryTime;

  public final long maxShowCount;

  public final long priority;

  public final long showCount;

  public final long lastShowTime;

  public final boolean isClicked;

  public InAppV2Meta(String campaignId, long expiryTime, long maxShowCount, long priority, long showCount,
      long lastShowTime, boolean isClicked) {
    this.campaignId = campaignId;
    this.expiryTime = expiryTime;
    this.maxShowCount = maxShowCount;
    this.priority = priority;
    this.showCount = showCount;
    this.lastShowTime = lastShowTime;
    this.isClicked = isClicked;
  }
}
