/*
 * Pairs the consent action with the consent type as two final enum references exposed by getters;
 * nothing checks either for null when the object is built.
 */
package com.usercentrics.sdk.v2.consent.data;

import unnamed.UsercentricsConsentAction;
import unnamed.UsercentricsConsentType;

/** What changed a consent, and how it was given. */
public final class DataTransferObjectConsent {

    public final UsercentricsConsentAction action;
    public final UsercentricsConsentType type;

    public DataTransferObjectConsent(UsercentricsConsentAction action, UsercentricsConsentType type) {
        this.action = action;
        this.type = type;
    }

    public UsercentricsConsentAction getAction() {
        return action;
    }

    public UsercentricsConsentType getType() {
        return type;
    }
}
