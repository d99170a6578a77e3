/*
 * Holds the fields shared by the request types in this package: app id, default parameters, unique
 * id, SDK version, encryption key, connection-close flag and platform info. Each constructor sets
 * all seven final fields, and sdkVersion is always read from CoreUtils.getSdkVersion() at
 * construction rather than passed in. The two copy constructors let subclasses start from an
 * existing request, and the second one replaces only the connection-close flag.
 */
package com.moengage.core.internal.model.network;

import com.moengage.core.internal.model.NetworkDataEncryptionKey;
import com.moengage.core.internal.utils.CoreUtils;
import com.moengage.core.internal.utils.JsonBuilder;
import com.moengage.core.model.PlatformInfo;

public class BaseRequest {

  public final String appId;

  public final JsonBuilder defaultParams;

  public final String uniqueId;

  public final int sdkVersion;

  public final NetworkDataEncryptionKey networkDataEncryptionKey;

  /**
   * Boxed Boolean, so a null passed to the six-argument constructors is stored as is.
   */
  public final Boolean shouldCloseConnectionAfterRequest;

  public final PlatformInfo platformInfo;

  /**
   * Uses NetworkDataEncryptionKey.defaultConfig() and sets the close flag to false.
   */
  public BaseRequest(String appId, JsonBuilder defaultParams, String uniqueId, PlatformInfo platformInfo) {
    this.appId = appId;
    this.defaultParams = defaultParams;
    this.uniqueId = uniqueId;
    this.platformInfo = platformInfo;
    this.sdkVersion = CoreUtils.getSdkVersion();
    this.networkDataEncryptionKey = NetworkDataEncryptionKey.defaultConfig();
    this.shouldCloseConnectionAfterRequest = false;
  }

  /**
   * Takes an explicit encryption key, but the close flag is still fixed at false.
   */
  public BaseRequest(String appId,
      JsonBuilder defaultParams,
      String uniqueId,
      NetworkDataEncryptionKey networkDataEncryptionKey, PlatformInfo platformInfo) {
    this.appId = appId;
    this.defaultParams = defaultParams;
    this.uniqueId = uniqueId;
    this.platformInfo = platformInfo;
    this.sdkVersion = CoreUtils.getSdkVersion();
    this.networkDataEncryptionKey = networkDataEncryptionKey;
    this.shouldCloseConnectionAfterRequest = false;
  }

  public BaseRequest(String appId,
      JsonBuilder defaultParams,
      String uniqueId,
      NetworkDataEncryptionKey networkDataEncryptionKey,
      Boolean shouldCloseConnectionAfterRequest, PlatformInfo platformInfo) {
    this.appId = appId;
    this.defaultParams = defaultParams;
    this.uniqueId = uniqueId;
    this.platformInfo = platformInfo;
    this.sdkVersion = CoreUtils.getSdkVersion();
    this.networkDataEncryptionKey = networkDataEncryptionKey;
    this.shouldCloseConnectionAfterRequest = shouldCloseConnectionAfterRequest;
  }

  /**
   * Delegates to the five-argument constructor, so the copy's shouldCloseConnectionAfterRequest is
   * reset to false even if the source had true, and sdkVersion is read again rather than copied.
   */
  public BaseRequest(BaseRequest baseRequest) {
    this(baseRequest.appId, baseRequest.defaultParams, baseRequest.uniqueId,
        baseRequest.networkDataEncryptionKey, baseRequest.platformInfo);
  }

  /**
   * Same as the copy above, except the close flag comes from the argument instead of being reset.
   */
  public BaseRequest(BaseRequest baseRequest, Boolean shouldCloseConnectionAfterRequest) {
    this(baseRequest.appId, baseRequest.defaultParams, baseRequest.uniqueId,
        baseRequest.networkDataEncryptionKey,
        shouldCloseConnectionAfterRequest, baseRequest.platformInfo);
  }
}
