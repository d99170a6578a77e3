package com.moengage.core.internal.model;

import unnamed.ParamChecks;

/**
 * Holds the response as an unparsed string. This class does no parsing.
 */
public final class ConfigApiData {
  private final String responseString;

  public ConfigApiData(String responseString) {
    ParamChecks.checkParameterNotNull(responseString, "responseString");
    this.responseString = responseString;
  }

  public String getResponseString() {
    return this.responseString;
  }
}
