/*
 * Describes how network payloads are encrypted: an enabled flag, the decoded key string and its
 * version, all fixed at construction. A static factory delegates to the Companion singleton, whose
 * defaultConfig builds a key with encryption switched off.
 */
package com.moengage.core.internal.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkDataEncryptionKey {
  /**
   * Created once when the class loads; the null marker only lets it reach the Companion's private
   * constructor.
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

  private final String decodedEncryptionKey;

  private final String keyVersion;

  private final boolean isEncryptionEnabled;

  public NetworkDataEncryptionKey(boolean isEncryptionEnabled, String decodedEncryptionKey, String keyVersion) {
    Intrinsics.checkNotNullParameter(decodedEncryptionKey, "decodedEncryptionKey");
    Intrinsics.checkNotNullParameter(keyVersion, "keyVersion");
    this.isEncryptionEnabled = isEncryptionEnabled;
    this.decodedEncryptionKey = decodedEncryptionKey;
    this.keyVersion = keyVersion;
  }

  public static final NetworkDataEncryptionKey defaultConfig() {
    return Companion.defaultConfig();
  }

  public final String getDecodedEncryptionKey$core_release() {
    return this.decodedEncryptionKey;
  }

  public final String getKeyVersion$core_release() {
    return this.keyVersion;
  }

  public final boolean isEncryptionEnabled$core_release() {
    return this.isEncryptionEnabled;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    private Companion() {
    }

    /**
     * Each call returns a new instance with the flag false and both strings empty.
     */
    public final NetworkDataEncryptionKey defaultConfig() {
      return new NetworkDataEncryptionKey(false, "", "");
    }
  }
}
