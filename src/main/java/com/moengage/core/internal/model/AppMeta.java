/*
 * Immutable pair of an app's version name and version code; the name must be non-null, while the
 * int code is stored without any check.
 */
package com.moengage.core.internal.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppMeta {
  private final int versionCode;

  private final String versionName;

  public AppMeta(String versionName, int versionCode) {
    Intrinsics.checkNotNullParameter(versionName, "versionName");
    this.versionName = versionName;
    this.versionCode = versionCode;
  }

  public int getVersionCode() {
    return this.versionCode;
  }

  public String getVersionName() {
    return this.versionName;
  }
}
