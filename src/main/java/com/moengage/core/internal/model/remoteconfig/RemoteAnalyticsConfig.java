/*
 * Analytics settings from remote config: a session inactivity duration and a set of source
 * identifiers.
 */
package com.moengage.core.internal.model.remoteconfig;

import androidx.annotation.NonNull;

import java.util.Set;

public final class RemoteAnalyticsConfig {

  private final long sessionInActiveDuration;

  @NonNull
  private final Set<String> sourceIdentifiers;

  /**
   * The set is stored by reference, not copied, and the duration is not range-checked.
   */
  public RemoteAnalyticsConfig(long sessionInActiveDuration, @NonNull Set<String> sourceIdentifiers) {
    this.sessionInActiveDuration = sessionInActiveDuration;
    this.sourceIdentifiers = sourceIdentifiers;
  }

  public final long getSessionInActiveDuration() {
    return sessionInActiveDuration;
  }

  @NonNull
  public final Set<String> getSourceIdentifiers() {
    return sourceIdentifiers;
  }
}
