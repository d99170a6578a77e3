package com.moengage.pushamp.internal.repository.local;

import com.moengage.core.internal.model.network.BaseRequest;

import org.json.JSONException;

/**
 * Provides local interface for performing storage operations.
 */
public interface LocalRepository {
  /**
   * Returns the base request
   */
  BaseRequest getBaseRequest() throws JSONException;

  /**
   * Stores last sync time to local storage
   */
  void storeLastSyncTime(long time);

  /**
   * Returns last stored sync time
   */
  long getLastSyncTime();

  /**
   * Clears the existing data from local storage
   */
  void clearData();

  /**
   * Returns whether the instance sdk is enabled.
   */
  boolean isSdkEnabled();

  /**
   * Returns whether api call and storage is enabled for the instance
   */
  boolean isStorageAndAPICallEnabled();
}
