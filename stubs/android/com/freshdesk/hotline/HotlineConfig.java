// Stand-in for the Hotline chat SDK's app config (chat service, a host that can't be had): holds the values set.
package com.freshdesk.hotline;

public class HotlineConfig {
    private final String appId;
    private final String appKey;
    private boolean cameraCaptureEnabled;
    private boolean voiceMessagingEnabled;
    private boolean pictureMessagingEnabled;
    private String domain;

    public HotlineConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCameraCaptureEnabled(boolean enabled) {
        this.cameraCaptureEnabled = enabled;
    }

    public void setVoiceMessagingEnabled(boolean enabled) {
        this.voiceMessagingEnabled = enabled;
    }

    public void setPictureMessagingEnabled(boolean enabled) {
        this.pictureMessagingEnabled = enabled;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
