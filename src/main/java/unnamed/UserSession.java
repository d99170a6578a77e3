package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.User;

/**
 * The signed-in user, kept in memory and saved as JSON in its own preferences file. A user with
 * an access token counts as logged in.
 */
public class UserSession {

    private static final String PREFS = "user_session";
    private static final String KEY_USER = "user";

    private static UserSession instance;

    private User user;
    private boolean loaded;

    protected UserSession() {
    }

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    public static UserSession get() {
        return getInstance();
    }

    public static boolean isLoggedIn() {
        User current = getInstance().getUser();
        return current != null && !TextUtils.isEmpty(current.accessToken);
    }

    private SharedPreferences prefs() {
        return AppController.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized User getUser() {
        if (!loaded) {
            loaded = true;
            user = JsonUtils.fromJson(prefs().getString(KEY_USER, null), User.class);
        }
        return user;
    }

    public synchronized void setUser(User user) {
        this.user = user;
        loaded = true;
        prefs().edit().putString(KEY_USER, user == null ? null : JsonUtils.toJson(user)).apply();
        ApiHeaders.clearCachedAuth();
    }

    /**
     * Stores the new user. A new user without an access token keeps the one already held, so a
     * profile update does not log the user out.
     */
    public synchronized void updateUser(User newUser) {
        User current = getUser();
        if (newUser != null && current != null && TextUtils.isEmpty(newUser.accessToken)) {
            newUser.accessToken = current.accessToken;
        }
        setUser(newUser);
    }

    /** Stores the user updated on the named screen. */
    public void updateUser(User newUser, String screenName) {
        AppLogger.leaveBreadcrumb("user updated on " + screenName);
        updateUser(newUser);
    }

    public synchronized void clearUser() {
        setUser(null);
    }

    public int getUserId() {
        User current = getUser();
        return current != null ? current.id : 0;
    }

    public String getAccessToken() {
        User current = getUser();
        return current != null ? current.accessToken : null;
    }

    public String getEmail() {
        User current = getUser();
        return current != null ? current.email : null;
    }

    public String getPhone() {
        User current = getUser();
        return current != null ? current.phone : null;
    }

    public String getFirstName() {
        User current = getUser();
        return current != null ? current.firstName : null;
    }

    public String getLastName() {
        User current = getUser();
        return current != null ? current.lastName : null;
    }

    public String getPhoneNumber() {
        return getPhone();
    }

    public String getCountryCode() {
        User current = getUser();
        return current != null ? current.countryCode : null;
    }

    public String getMobileNumber() {
        User current = getUser();
        return current != null ? current.getFullPhone() : null;
    }

    public String getFullName() {
        User current = getUser();
        return current != null ? current.getFullName() : null;
    }

    /** Whether the signed-in user's phone is verified. */
    public boolean isVerified() {
        User current = getUser();
        return current != null && current.phoneVerified;
    }

    /** 0 signed out, 1 signed in, 2 signed in with a verified phone. */
    public int getUserState() {
        return !isLoggedIn() ? 0 : isVerified() ? 2 : 1;
    }

    public boolean isGuestUser() {
        return !isLoggedIn();
    }

    public boolean isCorporateUser() {
        User current = getUser();
        return current != null && current.corporateUser != null;
    }

    public boolean hasCorporateProfile() {
        return isCorporateUser();
    }

    public boolean isCorporateViewSelected() {
        return isCorporateUser() && AppPreferences.isCorporateViewSelected();
    }

    /** A corporate user in the corporate view goes back to the corporate listing after login. */
    public boolean shouldRedirectAfterLogin() {
        return hasCorporateProfile() && isCorporateViewSelected();
    }

    /** The server's feature flag for deleting the account from the account page. */
    public boolean isDeleteAccountEnabled() {
        User current = getUser();
        return current != null && current.appFeatures != null && current.appFeatures.deleteAccountEnabled;
    }

    public Boolean getShareFeedbacks() {
        User current = getUser();
        return current != null ? current.shareFeedbacks : null;
    }

    public boolean shouldShowHotelCoupons() {
        com.lormevan.consumer.api.model.VersionInfoResponse info = AppConfig.getInstance().getVersionInfoIfLoaded();
        return info != null && info.shouldShowHotelCoupons();
    }
}
