/*
 * Bundles the four collaborators the consent service needs behind the ConsentDependencies
 * interface. Each one is checked for null and stored once in the constructor as a public final
 * field. The class has no behavior of its own.
 */
package com.usercentrics.sdk.v2.consent.api;

import unnamed.ConsentDependencies;
import unnamed.ConsentRequests;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonParser;
import unnamed.NetworkResolver;
import unnamed.SettingsOrchestrator;

public final class ConsentServiceDependencies implements ConsentDependencies {
    public final ConsentRequests requests;
    public final NetworkResolver networkResolver;
    public final JsonParser jsonParser;
    /**
     * This is the one dependency that ConsentSaver does not take. ConsentSaver is built from the
     * other three.
     */
    public final SettingsOrchestrator settingsOrchestrator;

    public ConsentServiceDependencies(ConsentRequests requests, NetworkResolver networkResolver, JsonParser jsonParser, SettingsOrchestrator settingsOrchestrator) {
        Intrinsics.checkNotNullParameter(requests, "requests");
        Intrinsics.checkNotNullParameter(networkResolver, "networkResolver");
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        Intrinsics.checkNotNullParameter(settingsOrchestrator, "settingsOrchestrator");
        this.requests = requests;
        this.networkResolver = networkResolver;
        this.jsonParser = jsonParser;
        this.settingsOrchestrator = settingsOrchestrator;
    }
}
