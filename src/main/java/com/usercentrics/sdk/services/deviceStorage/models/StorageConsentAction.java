/*
 * Lists the stored consent actions and converts them to and from UsercentricsConsentAction by
 * constant name, with one simple enum serializer built once for storage.
 */
package com.usercentrics.sdk.services.deviceStorage.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;
import unnamed.UsercentricsConsentAction;

/**
 * The stored form of a consent action; it maps one to one onto UsercentricsConsentAction, by name.
 */
public enum StorageConsentAction {
    ACCEPT_ALL,
    DENY_ALL,
    UPDATE,
    NON_EU_REGION;

    public static final Companion Companion = new Companion();
    private static final KSerializer<StorageConsentAction> serializer = EnumsKt.createSimpleEnumSerializer("com.usercentrics.sdk.services.deviceStorage.models.StorageConsentAction", values());

    public static final class Companion {
        public final KSerializer<StorageConsentAction> serializer() {
            return serializer;
        }

        public final StorageConsentAction fromConsentAction(UsercentricsConsentAction action) {
            // valueOf throws IllegalArgumentException when the name has no constant here, so both
            // enums must keep the same names.
            return StorageConsentAction.valueOf(action.name());
        }
    }

    public final UsercentricsConsentAction toConsentAction() {
        // Matches names in the other direction, and throws when UsercentricsConsentAction lacks
        // this constant's name.
        return UsercentricsConsentAction.valueOf(name());
    }
}
