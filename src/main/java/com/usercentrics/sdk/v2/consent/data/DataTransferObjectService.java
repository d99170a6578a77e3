/*
 * Holds one service's entry in a consent change: its service and vendor ids, a type as text, and
 * whether consent was given, all final and read through getters.
 */
package com.usercentrics.sdk.v2.consent.data;

/** One service's consent in a change: given or not, for which vendor and service. */
public final class DataTransferObjectService {

    public final String serviceId;
    public final String vendorId;
    public final String type;
    /**
     * A primitive boolean, so status can never be null, unlike the three string fields.
     */
    public final boolean status;

    public DataTransferObjectService(String serviceId, String vendorId, String type, boolean status) {
        this.serviceId = serviceId;
        this.vendorId = vendorId;
        this.type = type;
        this.status = status;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getType() {
        return type;
    }

    public boolean getStatus() {
        return status;
    }
}
