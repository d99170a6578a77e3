/*
 * Keeps lazily loaded copies of a few values in static fields: the home screen type from
 * AppPreferences, a token from UserSession, the version code and device id from AppUtils, and a
 * PersistedUserData session. Each getter fetches only when its field is empty, or non-positive for
 * the version code, so an empty result is fetched again on the next call. clearHomeScreenType and
 * resetSession drop a value so the next get reloads it.
 */
package unnamed;

import android.text.TextUtils;

public class AppCache {

  private static AppCache instance = null;
  public static int launchCount;
  private static String cachedToken;
  private static PersistedUserData session;
  private static int filterId;
  private static String cachedDeviceId;
  private static int cachedVersionCode;

  private static String cachedHomeScreenType;


  public static void clearHomeScreenType() {
    cachedHomeScreenType = null;
  }

  public static String getHomeScreenType(){
    if (TextUtils.isEmpty(cachedHomeScreenType)) {
      cachedHomeScreenType = AppPreferences.getHomeScreenTypeValue();
    }
    return cachedHomeScreenType;
  }

  public static String getToken() {
    if (TextUtils.isEmpty(cachedToken)) {
      cachedToken = UserSession.getInstance().getPhone();
    }
    return cachedToken;
  }

  public static int getVersionCode() {
    if (cachedVersionCode <= 0) {
      cachedVersionCode = AppUtils.getAppVersionCode();
    }
    return cachedVersionCode;
  }

  public static PersistedUserData getSession() {
    if (session == null) {
      session = new PersistedUserData();
      // The new object is loaded only when DealCacheUtils reports an update today; otherwise it is
      // cached and returned unloaded.
      if (DealCacheUtils.wasDealCacheUpdatedToday()) {
        session.load();
      }
    }
    return session;
  }

  public static void resetSession() {
    session = null;
  }

  public static String getFilterId() {
    // Zero, the unset value, reads as "Default"; for example, 7 reads as "7".
    return filterId == 0 ? "Default" : String.valueOf(filterId);
  }

  public static void setFilterId(final int filterId) {
    AppCache.filterId = filterId;
  }

  public static String getDeviceId() {
    if (TextUtils.isEmpty(cachedDeviceId)) {
      cachedDeviceId = AppUtils.getTelephonyDeviceId();
    }
    return cachedDeviceId;
  }

}
