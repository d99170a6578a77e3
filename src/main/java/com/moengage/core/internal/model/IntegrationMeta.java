/*
 * Immutable record of an integration's type and version strings; both must be non-null, but
 * neither is checked for emptiness.
 */
package com.moengage.core.internal.model;

import kotlin.jvm.internal.Intrinsics;

public final class IntegrationMeta {
  private final String type;

  private final String version;

  public IntegrationMeta(String type, String version) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(version, "version");
    this.type = type;
    this.version = version;
  }

  public String getType() {
    return this.type;
  }

  public String getVersion() {
    return this.version;
  }

  /**
   * For type a and version 1.0 this yields IntegrationMeta(integrationType='a',
   * integrationVersion='1.0').
   */
  public String toString() {
    return "IntegrationMeta(integrationType='" + this.type + "', integrationVersion='" + this.version + "')";
  }
}
