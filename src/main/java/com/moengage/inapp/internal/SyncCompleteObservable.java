/*
 * Broadcasts sync success to observers; setChanged must come first, or java.util.Observable skips
 * notifying them.
 */
package com.moengage.inapp.internal;

import com.moengage.core.internal.model.SdkInstance;

import java.util.Observable;

public final class SyncCompleteObservable extends Observable {
  public final void onSyncSuccess(SdkInstance sdkInstance) {
    setChanged();
    notifyObservers(sdkInstance);
  }
}
