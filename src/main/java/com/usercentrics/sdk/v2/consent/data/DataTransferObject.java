/*
 * Bundles one consent change as immutable fields with plain getters: the core consent id, a
 * timestamp, the action and type, the settings and the per-service consents. It serializes through
 * a JsonModelSerializer that is given only this class.
 */
package com.usercentrics.sdk.v2.consent.data;

import java.util.List;

import unnamed.JsonModelSerializer;

/** One consent change to send: what was done, under which settings, for which services, and when. */
public final class DataTransferObject {

    public final String coreConsentId;
    public final long timestamp;
    public final DataTransferObjectConsent consent;
    public final DataTransferObjectSettings settings;
    /**
     * Stores the list reference as given, without copying, so later changes to the caller's list
     * show through here.
     */
    public final List<DataTransferObjectService> services;

    public DataTransferObject(String coreConsentId, long timestamp, DataTransferObjectConsent consent,
                              DataTransferObjectSettings settings, List<DataTransferObjectService> services) {
        this.coreConsentId = coreConsentId;
        this.timestamp = timestamp;
        this.consent = consent;
        this.settings = settings;
        this.services = services;
    }

    public String getCoreConsentId() {
        return coreConsentId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public DataTransferObjectConsent getConsent() {
        return consent;
    }

    public DataTransferObjectSettings getSettings() {
        return settings;
    }

    public List<DataTransferObjectService> getServices() {
        return services;
    }

    /**
     * Supplies no custom mapping of its own; the serializer is built from the class alone.
     */
    public static final class $serializer extends JsonModelSerializer<DataTransferObject> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super(DataTransferObject.class);
        }
    }
}
