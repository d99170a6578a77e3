/*
 * Lazily creates and caches one RttController and one RttRepository per SDK instance, keyed by the
 * instance id from the instance meta. Each lookup first reads its synchronized map without a lock,
 * then re-checks under a lock on the class before building, so concurrent callers for the same id
 * end up sharing one object. The repository is assembled from a remote part (an ApiManager with
 * the core authorization handler), a local part (the core data accessor) and a new RttCache.
 */
package com.moengage.rtt.internal;

import android.content.Context;

import com.moengage.core.internal.CoreInternalHelper;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.utils.CoreUtils;
import com.moengage.rtt.internal.repository.RttCache;
import com.moengage.rtt.internal.repository.RttRepository;
import com.moengage.rtt.internal.repository.local.LocalRepositoryImpl;
import com.moengage.rtt.internal.repository.remote.ApiManager;
import com.moengage.rtt.internal.repository.remote.RemoteRepositoryImpl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RttInstanceProvider {

    /**
     * Each single get or put is synchronized on the map itself, while the check-then-create
     * sequences below rely on the class lock.
     */
    private static final Map<String, RttRepository> repositoryCache =
            Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<String, RttController> controllerCache =
            Collections.synchronizedMap(new LinkedHashMap<>());

    public static final RttInstanceProvider INSTANCE = new RttInstanceProvider();

    private RttInstanceProvider() {}

    public RttController getControllerForInstance(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter( sdkInstance, "sdkInstance");
        // Fast path that returns a cached controller without taking the class lock.
        RttController controller = controllerCache.get(sdkInstance.getInstanceMeta().getInstanceId());

        if (controller != null) {
            return controller;
        }

        synchronized (RttInstanceProvider.class) {
            // Re-read under the lock because another thread may have stored a controller between
            // the first read and acquiring the lock.
            controller = controllerCache.get(sdkInstance.getInstanceMeta().getInstanceId());
            if (controller == null) {
                controller = new RttController(sdkInstance);
            }
            // The put also runs when a controller was found, writing the same value back for that
            // id.
            controllerCache.put(sdkInstance.getInstanceMeta().getInstanceId(), controller);
        }

        return controller;
    }

    public RttRepository getRepositoryForInstance(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // Computed even on a cache hit; only newly built repository parts receive this context.
        final Context appContext = CoreUtils.getApplicationContext(context);
        RttRepository repository = repositoryCache.get(sdkInstance.getInstanceMeta().getInstanceId());

        if (repository != null) {
            return repository;
        }

        synchronized (RttInstanceProvider.class) {
            repository = repositoryCache.get(sdkInstance.getInstanceMeta().getInstanceId());

            // Unlike the controller path, this returns early, so a repository already stored for
            // the id is never replaced.
            if (repository != null) {
                return repository;
            }

            repository = new RttRepository(new RemoteRepositoryImpl(sdkInstance,
                            new ApiManager(sdkInstance,
                                    CoreInternalHelper.INSTANCE.
                                            getAuthorizationHandlerInstance(appContext, sdkInstance))),
                    new LocalRepositoryImpl(appContext, CoreInternalHelper.INSTANCE
                            .getDataAccessor(appContext, sdkInstance), sdkInstance),
                    new RttCache(), sdkInstance);

            repositoryCache.put(sdkInstance.getInstanceMeta().getInstanceId(), repository);
        }

        return repository;
    }
}
