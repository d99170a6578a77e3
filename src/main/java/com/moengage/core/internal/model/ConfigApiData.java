/*
 * Wraps the raw response text of a config request in an immutable holder that rejects a null
 * string.
 */
package com.moengage.core.internal.model;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigApiData {
  private final String responseString;

  public ConfigApiData(String responseString) {
    Intrinsics.checkNotNullParameter(responseString, "responseString");
    this.responseString = responseString;
  }

  public String getResponseString() {
    return this.responseString;
  }
}
