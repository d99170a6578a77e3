// Stand-in for the Hotline chat SDK's notification settings (chat service, a host that can't be had): holds the values set.
package com.freshdesk.hotline;

public class HotlineNotificationConfig {
    private int largeIcon;
    private int smallIcon;
    private boolean notificationSoundEnabled;

    public void setLargeIcon(int largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setNotificationSoundEnabled(boolean enabled) {
        this.notificationSoundEnabled = enabled;
    }
}
