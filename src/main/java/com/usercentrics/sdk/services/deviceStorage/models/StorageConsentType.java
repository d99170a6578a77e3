package com.usercentrics.sdk.services.deviceStorage.models;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.KSerializer;

import unnamed.UsercentricsConsentType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/**
 * States whether consent was given explicitly or implicitly. It maps one to one onto UsercentricsConsentType
 * in both directions.
 */
@Serializable
public enum StorageConsentType {
    EXPLICIT,
    IMPLICIT;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The serializer is built on first use. With PUBLICATION mode, threads racing on first use may
     * each build one, but all of them get the first value published.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StorageConsentType$CachedSerializerProvider.INSTANCE);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final Lazy getCachedSerializerDelegate() {
            return StorageConsentType.cachedSerializerDelegate;
        }

        public final KSerializer<StorageConsentType> serializer() {
            return (KSerializer) getCachedSerializerDelegate().getValue();
        }

        /**
         * The default branch is reached only if UsercentricsConsentType gains a constant that has no case
         * here. It then throws NoWhenBranchMatchedException instead of returning null.
         */
        public final StorageConsentType fromConsentType(UsercentricsConsentType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            switch (type) {
                case EXPLICIT:
                    return StorageConsentType.EXPLICIT;
                case IMPLICIT:
                    return StorageConsentType.IMPLICIT;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Same rule as fromConsentType. A new constant here needs a matching UsercentricsConsentType case.
     */
    public final UsercentricsConsentType toConsentType() {
        switch (this) {
            case EXPLICIT:
                return UsercentricsConsentType.EXPLICIT;
            case IMPLICIT:
                return UsercentricsConsentType.IMPLICIT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
