package unnamed;

import com.lormevan.consumer.api.model.GenericPopup;
import com.lormevan.consumer.api.model.VersionInfoResponse;

/**
 * Hands out the server's generic popups (from the version info) per screen slot and counts each
 * one shown.
 */
public class PopupManager {

    private static final PopupManager INSTANCE = new PopupManager();

    public static PopupManager getInstance() {
        return INSTANCE;
    }

    public static PopupManager get() {
        return INSTANCE;
    }

    /**
     * The next popup for the slot that is still under its show frequency, or null.
     */
    public GenericPopup getPopup(String slot) {
        VersionInfoResponse versionInfo = AppConfig.getInstance().getVersionInfoIfLoaded();
        return versionInfo == null ? null : versionInfo.getNextPopUp(slot);
    }

    /** Whether a screen shows a generic popup now: BaseActivity sets it on show and dismiss. */
    private boolean popupShowing;

    /** Whether the app starts its deferred parts lazily (the server's version info says). */
    public boolean isLazyInitEnabled() {
        VersionInfoResponse versionInfo = AppConfig.getInstance().getVersionInfoIfLoaded();
        return versionInfo != null && versionInfo.isLazyInitEnabled();
    }

    public boolean isPopupShowing() {
        return popupShowing;
    }

    public void setPopupShowing(boolean showing) {
        popupShowing = showing;
    }

    public void markShown(int popupId) {
        VersionInfoResponse versionInfo = AppConfig.getInstance().getVersionInfoIfLoaded();
        if (versionInfo != null) {
            versionInfo.saveIncreasedValueForPopup(popupId);
        }
    }

    private PopupHandler handler;

    /** The handler that marks popups shown as screens show them. */
    public void setHandler(PopupHandler handler) {
        this.handler = handler;
    }

    /** The sign-up line of the auth screens: the sign-up bonus, or null when there is none. */
    public String getSignupText() {
        int amount = AppConfig.getInstance().getNewSignUpAmount();
        return amount > 0 ? ResourceUtils.getString(com.lormevan.consumer.R.string.signup_oneliner_text, amount) : null;
    }

    /** The icon of the sign-up line: shown (code 1) when there is a sign-up bonus. */
    public int getSignupIconCode() {
        return AppConfig.getInstance().getNewSignUpAmount() > 0 ? 1 : 0;
    }

    private int minQueryLength = 2;

    /** The shortest typed query that fetches suggestions. */
    public int getMinQueryLength() {
        return minQueryLength;
    }

    private int maxRoomCount = 5;

    /** The most rooms one booking may take. */
    public int getMaxRoomCount() {
        return maxRoomCount;
    }

    /** Before this hour a same-day micro stay keeps today's slot check-in. */
    public int getSameDayCutoffHour() {
        return 20;
    }
}
