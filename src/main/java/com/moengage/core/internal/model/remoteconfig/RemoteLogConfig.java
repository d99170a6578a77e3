/*
 * Remote logging settings: an int log level and whether logging is on, both stored as given with
 * no range check on the level.
 */
package com.moengage.core.internal.model.remoteconfig;

public final class RemoteLogConfig {

  private final int logLevel;

  private final boolean isLoggingEnabled;

  public RemoteLogConfig(int logLevel, boolean isLoggingEnabled) {
    this.logLevel = logLevel;
    this.isLoggingEnabled = isLoggingEnabled;
  }

  public final int getLogLevel() {
    return logLevel;
  }

  public final boolean isLoggingEnabled() {
    return isLoggingEnabled;
  }
}
