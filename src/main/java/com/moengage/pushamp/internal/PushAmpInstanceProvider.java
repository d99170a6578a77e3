/*
 * Process-wide registry that hands out one PushAmpController and one PushAmpRepository per SDK
 * instance id. Both lookups use double-checked creation: an unlocked read of a synchronized map,
 * then a second read and create under the class monitor. As a result, concurrent first calls for
 * the same id get the same object. Entries are never removed, so an object lives for the whole
 * process once it is created.
 */
package com.moengage.pushamp.internal;

import android.content.Context;

import com.moengage.core.internal.CoreInternalHelper;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.utils.CoreUtils;
import com.moengage.pushamp.internal.repository.PushAmpRepository;
import com.moengage.pushamp.internal.repository.local.LocalRepositoryImpl;
import com.moengage.pushamp.internal.repository.remote.ApiManager;
import com.moengage.pushamp.internal.repository.remote.RemoteRepositoryImpl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns an instance of controllers stored in registry
 *
 */
public final class PushAmpInstanceProvider {

  public final static PushAmpInstanceProvider INSTANCE = new PushAmpInstanceProvider();

  /**
   * Keyed by instance id; the synchronized wrapper makes single get and put calls thread-safe, and
   * the class lock serialises creation.
   */
  private final static Map<String, PushAmpController> controllers =
      Collections.synchronizedMap(new LinkedHashMap<>());

  /**
   * Keyed by instance id like the controllers map and guarded by the same class lock.
   */
  private final static Map<String, PushAmpRepository> repositoryCache =
      Collections.synchronizedMap(new LinkedHashMap<>());

  private PushAmpInstanceProvider() {}

  public final PushAmpController getControllerForInstance(SdkInstance sdkInstance){
    PushAmpController controller = controllers.get(sdkInstance.getInstanceMeta().getInstanceId());
    if (controller == null) {
      // Re-reads under the lock because another thread may have created the controller after the
      // unlocked miss.
      synchronized (PushAmpInstanceProvider.class){
        controller = controllers.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (controller == null) {
          controller = new PushAmpController(sdkInstance);
        }
        // Runs even when the second read found a controller, putting the same object back under
        // its id.
        controllers.put(sdkInstance.getInstanceMeta().getInstanceId(), controller);
      }
    }

    return controller;
  }

  public final PushAmpRepository getRepositoryForInstance(Context context, SdkInstance sdkInstance) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
    // The repository and its data accessor are built on the application context, not the caller's
    // context.
    Context applicationContext = CoreUtils.getApplicationContext(context);
    PushAmpRepository repository = repositoryCache.get(sdkInstance.getInstanceMeta().getInstanceId());

    if (repository == null) {
      synchronized (PushAmpInstanceProvider.class){
        repository = repositoryCache.get(sdkInstance.getInstanceMeta().getInstanceId());

        if (repository == null) {
          final CoreInternalHelper coreInternalHelper = CoreInternalHelper.INSTANCE;

          // Combines local preference storage and the remote API client for this instance, both
          // bound to the same SdkInstance.
          repository = new PushAmpRepository(
              new LocalRepositoryImpl(applicationContext, coreInternalHelper.getDataAccessor(applicationContext, sdkInstance), sdkInstance), 
              new RemoteRepositoryImpl(sdkInstance),
              sdkInstance
          );
        }

        // As with controllers, this put also runs when the locked re-read found an existing
        // repository.
        repositoryCache.put(sdkInstance.getInstanceMeta().getInstanceId(), repository);
      }
    }

    return repository;
  }
}
