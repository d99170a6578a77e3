/*
 * Local storage and status checks for one SDK instance. Sync time is kept in the instance's
 * preferences, and SDK and storage state are delegated to the core helper. Store, read and clear
 * all use the same preference key. After clearData, getLastSyncTime returns 0 until the next
 * storeLastSyncTime.
 */
package com.moengage.pushamp.internal.repository.local;

import android.content.Context;

import com.moengage.core.internal.CoreInternalHelper;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.model.database.DataAccessor;
import com.moengage.core.internal.model.network.BaseRequest;
import com.moengage.core.internal.utils.RestUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class LocalRepositoryImpl implements LocalRepository{

  private final Context context;
  private final DataAccessor dataAccessor;
  private final SdkInstance sdkInstance;

  public LocalRepositoryImpl(Context context, DataAccessor dataAccessor, SdkInstance sdkInstance) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(dataAccessor, "dataAccessor");
    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
    this.context = context;
    this.dataAccessor = dataAccessor;
    this.sdkInstance = sdkInstance;
  }

  @Override
  public void clearData() {
    // Removes the key rather than writing a value, so the next read falls back to the default 0.
    this.dataAccessor.getPreference().removeKey("last_message_sync");
  }

  @Override
  public BaseRequest getBaseRequest() {
    // Built fresh from the stored context and instance on each call.
    return RestUtilKt.getBaseRequest(this.context, this.sdkInstance);
  }

  @Override
  public long getLastSyncTime() {
    // 0 when nothing has been stored, for example on first run or after clearData.
    return this.dataAccessor.getPreference().getLong("last_message_sync", 0);
  }

  @Override
  public boolean isSdkEnabled() {
    // Reads the current SDK status from core on each call, with nothing cached here.
    return CoreInternalHelper.INSTANCE.getSdkStatus(this.context, this.sdkInstance).isEnabled();
  }

  @Override
  public boolean isStorageAndAPICallEnabled() {
    return CoreInternalHelper.INSTANCE.isStorageAndAPICallEnabled(this.context, this.sdkInstance);
  }

  @Override
  public void storeLastSyncTime(long time) {
    // Overwrites any earlier value under the same key that getLastSyncTime reads.
    this.dataAccessor.getPreference().putLong("last_message_sync", time);
  }
}
