/*
 * Immutable snapshot of an activity launch: the activity name plus the URI and extras of the
 * intent that opened it.
 */
package com.moengage.core.internal.model;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityMetaData {
  private final String activityName;

  private final Bundle intentExtras;

  private final Uri intentUri;

  /**
   * Only the name is null-checked, and the constructor throws if it is missing; a null URI or
   * extras is stored and later returned as null.
   */
  public ActivityMetaData(String activityName, Uri intentUri, Bundle intentExtras) {
    Intrinsics.checkNotNullParameter(activityName, "activityName");
    this.activityName = activityName;
    this.intentUri = intentUri;
    this.intentExtras = intentExtras;
  }

  public String getActivityName() {
    return this.activityName;
  }

  public Bundle getIntentExtras() {
    return this.intentExtras;
  }

  public Uri getIntentUri() {
    return this.intentUri;
  }
}
