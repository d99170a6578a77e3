/*
 * Ties one SDK instance's identity, init config and remote config to its own logger and task
 * handler. The constructor builds the logger from the instance id and the log settings, then hands
 * it to the task handler, so each instance gets its own pair. Only the remote config can change
 * later, through the update method; the other references stay fixed.
 */
package com.moengage.core.internal.model;

import com.moengage.core.internal.executor.TaskHandler;
import com.moengage.core.internal.executor.TaskHandlerImpl;
import com.moengage.core.internal.initialisation.InitConfig;
import com.moengage.core.internal.logger.LogcatLogAdapter;
import com.moengage.core.internal.logger.Logger;
import com.moengage.core.internal.remoteconfig.RemoteConfig;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SdkInstance {
    private final InitConfig initConfig;

    private final InstanceMeta instanceMeta;

    public final Logger logger;

    private RemoteConfig remoteConfig;

    private final TaskHandler taskHandler;

    public SdkInstance(InstanceMeta instanceMeta, InitConfig initConfig, RemoteConfig config) {
        Intrinsics.checkNotNullParameter(instanceMeta, "instanceMeta");
        Intrinsics.checkNotNullParameter(initConfig, "initConfig");
        Intrinsics.checkNotNullParameter(config, "config");
        this.instanceMeta = instanceMeta;
        this.initConfig = initConfig;
        this.remoteConfig = config;
        // The logger is tagged MoEngage plus the instance id and writes through one logcat adapter
        // built from initConfig's log settings.
        this.logger = Logger.Companion.with("MoEngage", instanceMeta.getInstanceId(), CollectionsKt.listOf(new LogcatLogAdapter(initConfig.getLog())));
        // This must follow the logger assignment, because the task handler receives that logger.
        this.taskHandler = new TaskHandlerImpl(this.logger);
    }

    public final InitConfig getInitConfig() {
        return this.initConfig;
    }

    public final InstanceMeta getInstanceMeta() {
        return this.instanceMeta;
    }

    public final RemoteConfig getRemoteConfig() {
        return this.remoteConfig;
    }

    public final TaskHandler getTaskHandler() {
        return this.taskHandler;
    }

    public final void updateRemoteConfig$core_release(RemoteConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.remoteConfig = config;
    }
}
