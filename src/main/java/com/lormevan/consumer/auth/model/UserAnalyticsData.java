/*
 * Records one sign-in immutably, and the single constructor sets every field. All fields are
 * public and final, so readers take the values directly.
 */
package com.lormevan.consumer.auth.model;

/** How a sign-in went, for the events sent once the user is in. */
public class UserAnalyticsData {
    public final boolean isNewUser;
    public final boolean viaTrueCaller;
    public final boolean referralCodeAutoDetected;
    public final boolean otpAutoDetected;
    public final String referralCode;
    public final boolean otpAutoDetectedBefore;
    public final String screenName;
    public final long timeSinceSubmit;

    /**
     * Takes eight arguments in a fixed order, with four booleans next to each other; swapping two
     * of them still compiles, so callers must match the order.
     */
    public UserAnalyticsData(boolean isNewUser, boolean viaTrueCaller, boolean referralCodeAutoDetected, boolean otpAutoDetected,
                             String referralCode, boolean otpAutoDetectedBefore, String screenName, long timeSinceSubmit) {
        this.isNewUser = isNewUser;
        this.viaTrueCaller = viaTrueCaller;
        this.referralCodeAutoDetected = referralCodeAutoDetected;
        this.otpAutoDetected = otpAutoDetected;
        this.referralCode = referralCode;
        this.otpAutoDetectedBefore = otpAutoDetectedBefore;
        this.screenName = screenName;
        this.timeSinceSubmit = timeSinceSubmit;
    }
}
