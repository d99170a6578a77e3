package com.lormevan.consumer.hotel_v2.model;

/** The booking the user is about to make, as the review animation shows it. */
public class UserBookingReviewData {
    private UserConfigReviewData userConfig;

    public UserConfigReviewData getUserConfig() { return userConfig; }

    public void setUserConfig(UserConfigReviewData userConfig) { this.userConfig = userConfig; }
}
