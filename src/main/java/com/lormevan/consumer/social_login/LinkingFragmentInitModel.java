package com.lormevan.consumer.social_login;

import com.lormevan.consumer.social_login.models.LinkAccountData;

/**
 * Opens the account linking step after a sign-in answer of type 2. accountCreated is 1 for a
 * phone/Truecaller sign-in, 2 for an outside account, -1 for others.
 */
public class LinkingFragmentInitModel {
    public final int accountCreated;
    public final String idProvider;
    public final String userName;
    public final String email;
    public final String hostId;
    public final String phone;
    public final String vibeCode;
    public final LinkAccountData data;
    public final String countryCode;

    public LinkingFragmentInitModel(int accountCreated, String idProvider, String userName, String email, String hostId,
                                    String phone, String vibeCode, LinkAccountData data, String countryCode) {
        this.accountCreated = accountCreated;
        this.idProvider = idProvider;
        this.userName = userName;
        this.email = email;
        this.hostId = hostId;
        this.phone = phone;
        this.vibeCode = vibeCode;
        this.data = data;
        this.countryCode = countryCode;
    }
}
