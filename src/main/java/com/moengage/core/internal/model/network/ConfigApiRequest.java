/*
 * Request for the config API: the base request fields copied through super, plus an encryption
 * switch and a list of integration metadata.
 */
package com.moengage.core.internal.model.network;

import androidx.annotation.NonNull;

import com.moengage.core.internal.model.IntegrationMeta;

import java.util.List;

public final class ConfigApiRequest extends BaseRequest {

  /**
   * Keeps the same instance that was passed in, so getBaseRequest still returns the caller's
   * close-connection flag, which the super copy resets to false.
   */
  private final BaseRequest baseRequest;

  private final boolean isEncryptionEnabled;

  private final List<IntegrationMeta> integrations;

  public ConfigApiRequest(@NonNull BaseRequest baseRequest, boolean isEncryptionEnabled,
      @NonNull List<IntegrationMeta> integrations) {
    super(baseRequest);
    this.baseRequest = baseRequest;
    this.isEncryptionEnabled = isEncryptionEnabled;
    this.integrations = integrations;
  }

  public final BaseRequest getBaseRequest() {
    return baseRequest;
  }

  @NonNull
  public final List<IntegrationMeta> getIntegrations() {
    return integrations;
  }

  public final boolean isEncryptionEnabled() {
    return isEncryptionEnabled;
  }
}
