package com.moengage.mi.internal;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one controller and one repository per SDK instance id, so repeated calls for the same
 * instance share one object.
 */
public final class MiPushInstanceProvider {

    public static final MiPushInstanceProvider INSTANCE = new MiPushInstanceProvider();

    private static final Map<String, MiPushController> controllerCache =
            Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<String, MiPushRepository> repositoryCache =
            Collections.synchronizedMap(new LinkedHashMap<>());

    public final MiPushController getControllerForInstance(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        MiPushController instance = controllerCache.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (instance == null) {
            synchronized (MiPushInstanceProvider.class) {
                // The second lookup under the class lock stops two threads that both missed from
                // building separate controllers for one id.
                instance = controllerCache.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (instance == null) {
                    instance = new MiPushController(sdkInstance);
                }
                controllerCache.put(sdkInstance.getInstanceMeta().getInstanceId(), instance);
            }
        }
        return (instance);
    }

    public final MiPushRepository getRepositoryForInstance(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        MiPushRepository repository = repositoryCache.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (repository == null) {
            synchronized (MiPushInstanceProvider.class) {
                repository = repositoryCache.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (repository == null) {
                    // The first context passed for an id is the one kept; contexts from later
                    // calls for that id are ignored.
                    repository = new MiPushRepository(context, sdkInstance);
                }
                repositoryCache.put(sdkInstance.getInstanceMeta().getInstanceId(), repository);
            }
        }
        return repository;
    }

    private MiPushInstanceProvider() {}
}
