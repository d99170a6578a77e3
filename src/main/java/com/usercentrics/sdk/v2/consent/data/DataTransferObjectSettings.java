/*
 * Holds the four settings strings a consent change is recorded under, all final and set only in
 * the constructor, with getters that return them unchanged; any of them may be null, since nothing
 * checks.
 */
package com.usercentrics.sdk.v2.consent.data;

/** The consent settings (purpose, input type, version) under which consents were given. */
public final class DataTransferObjectSettings {

    public final String purposeId;
    public final String purposeConsentId;
    public final String consentInputType;
    public final String version;

    /**
     * The arguments follow the field order purposeId, purposeConsentId, consentInputType, version;
     * all four are Strings, so swapped arguments still compile.
     */
    public DataTransferObjectSettings(String purposeId, String purposeConsentId, String consentInputType, String version) {
        this.purposeId = purposeId;
        this.purposeConsentId = purposeConsentId;
        this.consentInputType = consentInputType;
        this.version = version;
    }

    public String getPurposeId() {
        return purposeId;
    }

    public String getPurposeConsentId() {
        return purposeConsentId;
    }

    public String getConsentInputType() {
        return consentInputType;
    }

    public String getVersion() {
        return version;
    }
}
