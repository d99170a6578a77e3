/*
 * Pairs a purpose id with a restriction type as plain ints set only in the constructor, and
 * serializes through a JsonModelSerializer that is given only this class.
 */
package com.usercentrics.sdk.services.tcf.interfaces;

import unnamed.JsonModelSerializer;

/** A publisher's restriction on a vendor for one purpose. */
public final class TCFVendorRestriction {

    public final int purposeId;
    public final int restrictionType;

    public TCFVendorRestriction(int purposeId, int restrictionType) {
        this.purposeId = purposeId;
        this.restrictionType = restrictionType;
    }

    public static final class $serializer extends JsonModelSerializer<TCFVendorRestriction> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super(TCFVendorRestriction.class);
        }
    }
}
