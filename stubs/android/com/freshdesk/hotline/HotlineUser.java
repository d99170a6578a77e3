// Stand-in for the Hotline chat SDK's user record (chat service, a host that can't be had): holds the details set.
package com.freshdesk.hotline;

public class HotlineUser {
    private String name;
    private String email;
    private String externalId;
    private String phoneCountryCode;
    private String phone;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
    }

    void copyFrom(HotlineUser other) {
        name = other.name;
        email = other.email;
        externalId = other.externalId;
        phoneCountryCode = other.phoneCountryCode;
        phone = other.phone;
    }
}
