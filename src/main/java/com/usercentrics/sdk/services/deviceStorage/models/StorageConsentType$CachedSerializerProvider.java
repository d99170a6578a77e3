/*
 * Builds the kotlinx enum serializer for StorageConsentType from its serial name and values(). The
 * enum keeps this singleton behind a PUBLICATION lazy, so concurrent first calls may run invoke
 * more than once, but serializer() returns a single published instance.
 */
package com.usercentrics.sdk.services.deviceStorage.models;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StorageConsentType$CachedSerializerProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final StorageConsentType$CachedSerializerProvider INSTANCE = new StorageConsentType$CachedSerializerProvider();

    public StorageConsentType$CachedSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        return (KSerializer) EnumsKt.createSimpleEnumSerializer("com.usercentrics.sdk.services.deviceStorage.models.StorageConsentType", StorageConsentType.values());
    }
}
