package com.lormevan.consumer.core.api.model;

/**
 * Values captured when a session starts with a guest profile, read later by the AB config sync.
 */
public final class GuestUserSession {

    public static final GuestUserSession INSTANCE = new GuestUserSession();

    private boolean sessionStartedWithGuestProfile;
    private int initD2P0;
    private boolean dynamicGuestConfig;

    private GuestUserSession() {
    }

    public boolean isSessionStartedWithGuestProfile() {
        return sessionStartedWithGuestProfile;
    }

    public void setSessionStartedWithGuestProfile(boolean value) {
        sessionStartedWithGuestProfile = value;
    }

    public int getInitD2P0() {
        return initD2P0;
    }

    public void setInitD2P0(int value) {
        initD2P0 = value;
    }

    public boolean getDynamicGuestConfig() {
        return dynamicGuestConfig;
    }

    public void setDynamicGuestConfig(boolean value) {
        dynamicGuestConfig = value;
    }
}
