/*
 * Gives static, typed access to settings kept in two private SharedPreferences files. Most keys
 * live in the default file, while the quick-search and recent-search strings also have copies in a
 * separate search file. Reads go through getValue, which picks the getter by the requested class
 * and supplies "", false, 0 or null for an absent key. Writes go through putValue, which picks the
 * putter by the value's runtime type and commits with apply. A few getters derive their result,
 * such as the twelve-hour expiry of the transaction affiliation, the booking mode and the
 * persisted Android id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.lormevan.consumer.AppController;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class AppPreferences {

  /**
   * getValue gives 0 for an absent Integer key, so the cast always has a value to unbox; a key
   * stored with another type makes SharedPreferences throw ClassCastException instead.
   */
  private static int getIntPref(String pref) {
    return (Integer) getValue(pref, Integer.class);
  }

  public static int getInAppPopupShownCount() { return getIntPref("in_app_popup_shown_count"); }

  public static void setInAppPopupShownCount(int count) { putValue("in_app_popup_shown_count", count); }

  public static void setInAppPopupLastShownTime(long time) { putValue("in_app_popup_last_shown", time); }

  public static boolean isTrustedActivityEnabled() { return getBoolean("trusted_activity_enabled", false); }


  /**
   * Returns "" rather than null for an absent key, so callers test with TextUtils.isEmpty; the
   * *Prefs readers of the search file use null instead.
   */
  public static String getString(String pref) {
    return getString(pref, getDefaultPrefs());
  }

  /**
   * Lets a caller read a string from a file other than the default one, as putValue's
   * three-argument form does for writes.
   */
  public static String getString(String pref, SharedPreferences prefs) {
    return (String) getValue(pref, String.class, prefs);
  }

  public static long getLongPref(String pref) {
    return (Long) getValue(pref, Long.class);
  }

  /**
   * Differs from getBoolean only in that the default is fixed at false.
   */
  private static boolean getBooleanPref(String pref) {
    return (Boolean) getValue(pref, Boolean.class, getDefaultPrefs());
  }

  /**
   * The caller picks the default, which matters for keys such as show_cancelled_bookings that read
   * true until first written.
   */
  public static boolean getBoolean(String pref, boolean defaultValue) {
    return getDefaultPrefs().getBoolean(pref, defaultValue);
  }

  /**
   * All reads and writes go through AppController.getInstance()'s context. That context must exist before
   * any call.
   */
  private static SharedPreferences getDefaultPrefs() {
    return getPrefs("consumerAppPrefs");
  }

  /**
   * A second file; keys here that share a name with keys in the default file are separate values.
   */
  private static SharedPreferences getSearchPrefs() {
    return getPrefs("consumerRecentSearchesPrefs");
  }

  private static SharedPreferences getPrefs(String key) {
    // MODE_PRIVATE keeps the file to this app; Android caches the instance per file name, so
    // calling this on every access does not reload the file.
    return AppController.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE);
  }

  // prefs getters setter
  public static Object getValue(String key, Class<?> type) {
    return getValue(key, type, getDefaultPrefs());
  }

  /**
   * Picks the getter by exact class equality, so an unlisted type such as Double.class returns
   * null and a caller that unboxes it would throw NullPointerException. Absent keys give "",
   * false, 0, 0f, 0L or, for Set.class, null.
   */
  public static Object getValue(String key, Class<?> type, SharedPreferences prefs) {
    Object val = null;
    if (type.equals(String.class)) {
      val = prefs.getString(key, "");
    } else if (type.equals(Boolean.class)) {
      val = prefs.getBoolean(key, false);
    } else if (type.equals(Integer.class)) {
      val = prefs.getInt(key, 0);
    } else if (type.equals(Float.class)) {
      val = prefs.getFloat(key, 0);
    } else if (type.equals(Long.class)) {
      val = prefs.getLong(key, 0);
    } else if (type.equals(Set.class)) {
      val = prefs.getStringSet(key, null);
    }
    return val;
  }

  public static void putValue(String key, Object value) {
    putValue(key, value, getDefaultPrefs());
  }

  /**
   * Picks the putter by runtime type; strings are trimmed, so " abc " is stored as "abc". A null
   * or unlisted value matches no branch, so apply commits nothing and the old value stays.
   */
  public static void putValue(String key, Object value, SharedPreferences prefs) {
    SharedPreferences.Editor editor = prefs.edit();

    if (value instanceof String) {
      editor.putString(key, ((String) value).trim());
    } else if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, (Float) value);
    } else if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else if (value instanceof Set) {
      // The set is handed over as is; SharedPreferences expects it not to be changed afterwards.
      editor.putStringSet(key, (Set) value);
    }

    // apply updates the in-memory map at once and writes to disk in the background, so a read
    // right after this sees the new value.
    editor.apply();
  }

  public static void setInstallReferrer(JSONObject referrer) {
    // Stores the referrer as JSON text, converted through the monitoring library's
    // JSONObjectInstrumentation when it is a JSONObject.
    putValue("install_referrer", !(referrer instanceof JSONObject) ? referrer.toString() : JSONObjectInstrumentation.toString(referrer));
  }

  public static String getInstallReferrer() {
    return getString("install_referrer");
  }

  public static void setAppVersion(int version) {
    putValue("APP_VERSION", version);
  }

  public static int getAppVersion() {
    return getIntPref("APP_VERSION");
  }

  public static void setGcmRegId(String regId) {
    putValue("GCM_REG_ID", regId);
  }

  public static String getGcmRegId() {
    return getString("GCM_REG_ID");
  }

  static void setUserDetails(String details) {
    putValue("USER_DETAILS", details);
  }

  static String getUserDetails() {
    return getString("USER_DETAILS");
  }

  /** The filter tooltips already shown, as filter key followed by filter id; null when none. */
  public static HashSet<String> getFilterToolTip() {
    Set<String> shown = getDefaultPrefs().getStringSet("filter_tool_tip", null);
    // Copied into a new HashSet so callers can change the result without touching the set
    // SharedPreferences hands out.
    return shown == null ? null : new HashSet<>(shown);
  }

  public static void setFilterToolTip(Set<String> shown) {
    putValue("filter_tool_tip", shown);
  }

  public static String getQuickSearchSelectedPrefs() {
    // Same key as getQuickSearchSelected but in the search file, with null rather than "" when
    // absent; the two copies are independent values.
    return getSearchPrefs().getString("quick_search_selected", null);
  }

  public static String getQuickSearchSelected() {
    return getString("quick_search_selected");
  }

  public static void setQuickSearchSelectedPrefs(String hotel) {
    putValue("quick_search_selected", hotel, getSearchPrefs());
  }

  public static void setQuickSearchSelected(String hotel) {
    putValue("quick_search_selected", hotel);
  }

  /** Which stories have been seen, as JSON (story id to highlighted). */
  public static void setStoriesHighlightState(String statesJson) {
    putValue("stories_highlight_state", statesJson);
  }

  public static String getQuickSearchCitiesPrefs() {
    // Reads the search-file copy, null when absent; getQuickSearchCities reads the separate
    // default-file copy with "" as its default.
    return getSearchPrefs().getString("quick_search_selected_cities", null);
  }

  public static String getQuickSearchCities() {
    return getString("quick_search_selected_cities");
  }

  public static void setQuickSearchCitiesPrefs(String hotel) {
    putValue("quick_search_selected_cities", hotel, getSearchPrefs());
  }

  public static void setQuickSearchCities(String hotel) {
    putValue("quick_search_selected_cities", hotel);
  }

  public static void setReferralCode(String code) {
    putValue("referral_code", code);
  }

  public static String getReferralCode() {
    return getString("referral_code");
  }

  public static void setReferralString(String referralString) {
    putValue("referral_string", referralString);
  }

  public static String getReferralString() {
    return getString("referral_string");
  }

  public static void setReviewedAppOnStore(boolean reviewed) {
    putValue("reviewed_app_on_store", reviewed);
  }

  public static boolean hasReviewedAppOnStore() {
    return getBooleanPref("reviewed_app_on_store");
  }

  public static boolean isFirstUserSession() {
    return getBooleanPref("is_first_user_session");
  }

  public static void setFirstUserSession(boolean val) {
    putValue("is_first_user_session", val);
  }

  public static boolean isQuickFilterViewed() {
    return getBoolean("quick_filter_viewed", false);
  }

  public static void setQuickFilterViewStatus(boolean viewed) {
    putValue("quick_filter_viewed", viewed);
  }

  public static String getLastPaymentMethod() {
    return getString("last_payment_method_key");
  }

  public static void setLastPaymentMethod(String paymentMethod) {
    putValue("last_payment_method_key", paymentMethod);
  }


  public static void setHomePageClosestBooking(String homePageClosestBooking) {
    putValue("home_page_closest_booking", homePageClosestBooking);
  }

  public static String getHomePageClosestBooking() {
    return getString("home_page_closest_booking");
  }


  public static void setNotificationListResponse(String notificationListResponse) {
    putValue("notification_list_response", notificationListResponse);
  }

  public static String getNotificationListResponse() {
    return getString("notification_list_response");
  }

  public static void setTransactionAffiliation(String transactionAffiliation) {
    // Every write, even of "", stamps the current time, and getTransactionAffiliation measures its
    // twelve-hour expiry from that stamp.
    putValue("transaction_affiliation_time", System.currentTimeMillis());
    putValue("transaction_affiliation", transactionAffiliation);
  }

  public static String getTransactionAffiliation() {
    String ta = getString("transaction_affiliation");

    // An empty value skips the age check and is returned as is.
    if (!TextUtils.isEmpty(ta)) {
      long time = (Long) getValue("transaction_affiliation_time", Long.class);
      // 12 * 60 * 60 * 1000 is 43,200,000 ms, or twelve hours. A value stored at T and read at T
      // plus 13 hours is 46,800,000 ms old, so it expires; at exactly twelve hours it is kept,
      // because the test is strict. A missing timestamp reads as 0, which makes any stored value
      // expire.
      if (System.currentTimeMillis() - time > 12 * 60 * 60 * 1000) {
        ta = "";
        // Overwrites the stored value with "" and restamps the time, so later reads return ""
        // without the age check.
        setTransactionAffiliation("");
      }
    }


    return ta;
  }


  public static void setRecentSearch(String recentSearch) {
    putValue("recent_search", recentSearch);
  }

  public static String getRecentSearch() {
    return getString("recent_search");
  }

  public static void setGoogleAdvertisementId(String googleAdId) {
    putValue("google_advertisement_id", googleAdId);
  }

  public static String getGoogleAdvertisementId() {
    return getString("google_advertisement_id");
  }

  public static String getAndroidId() {
    String androidId = getString("android_id");
    // The first non-empty id from AppUtils is persisted, so later reads come from preferences; a
    // null result is not written by putValue, and an empty one fails this test again, so either
    // case is fetched again on the next call.
    if (TextUtils.isEmpty(androidId)) {
      androidId = AppUtils.getAndroidId();
      setAndroidId(androidId);
    }
    return androidId;
  }

  public static void setAndroidId(String androidId) {
    putValue("android_id", androidId);
  }

  public static void markAppDownloadedBs() {
    putValue("app_downloaded_bs", true);
  }

  public static boolean isAppDownloadedBs() {
    // getValue never returns null for Boolean.class, so the unboxing cast reads false for an
    // absent key.
    return (boolean) getValue("app_downloaded_bs", Boolean.class);
  }

  public static void markFirstBsIdentify() {
    putValue("sent_first_bs_identify", true);
  }

  public static boolean isFirstBsIdentifySent() {
    return (boolean) getValue("sent_first_bs_identify", Boolean.class);
  }

  public static boolean isGeofenceAdded() {
    return (boolean) getValue("geofence_added", Boolean.class);
  }

  public static void setGeofenceAdded(boolean value) {
    putValue("geofence_added", value);
  }

  public static void setGeofenceLocation(String value) {
    putValue("geofence_location", value);
  }

  public static String getGeofenceLocation() {
    return getString("geofence_location");
  }

  public static void setCrashalyticsUserInfoUpdated(boolean isCrashalyticsUserInfoUpdated) {
    putValue("crashalytics_user_info_updated", isCrashalyticsUserInfoUpdated);
  }

  public static boolean isCrashalyticsUserInfoUpdated() {
    return getBooleanPref("crashalytics_user_info_updated");
  }

  public static void removeBookingActionNotification(int bookingId) {
    // Keys are per booking; booking 42 uses "booking_action_notification_id42" and
    // "booking_action_notification_id_call42". Removing an absent key has no effect.
    removePref("booking_action_notification_id" + bookingId);
    removePref("booking_action_notification_id_call" + bookingId);
  }

  public static void setBookingActionNotificationId(int bookingId, int value) {
    putValue("booking_action_notification_id" + bookingId, value);
  }

  public static int getBookingActionNotificationId(int bookingId) {
    // Reads 0 when no id was stored for this booking.
    return getIntPref("booking_action_notification_id" + bookingId);
  }

  public static void setRecommendUpdateCount(int value) {
    putValue("recommend_update_count", value);
  }

  public static int getRecommendUpdateCount() {
    return getIntPref("recommend_update_count");
  }

  public static void removePref(String pref) {
    // Acts on the default file only, so search-file keys cannot be removed through here.
    SharedPreferences.Editor editor = getDefaultPrefs().edit();
    editor.remove(pref);
    editor.apply();
  }

  public static void setCorporateBookingEnabled(boolean enabled) {
    putValue("corporate_booking_enabled", enabled);
  }

  public static boolean isCorporateBookingEnabled() {
    // Must be true together with isCorporateViewSelected for getBookingMode to report corporate.
    return getBoolean("corporate_booking_enabled", false);
  }

  public static void setCorporateViewSelected(boolean enabled) {
    putValue("corporate_view_selected", enabled);
  }

  public static boolean isCorporateViewSelected() {
    return getBoolean("corporate_view_selected", false);
  }

  public static boolean isShowcaseViewed() {
    return getBoolean("is_showcase_viewed", false);
  }
  public static void setShowcaseViewed(final boolean enabled) {
    putValue("is_showcase_viewed", enabled);
  }

  public static boolean isBlueshiftIdentifySent() {
    return getBooleanPref("blueshift_identify_sent");
  }

  public static void setBlueshiftIdentifySent(boolean value) {
    putValue("blueshift_identify_sent", value);
  }

  public static void setUniqueDeviceId(String deviceId) {
    putValue("unique_device_id", deviceId);
  }

  public static String getUniqueDeviceId() {
    return getString("unique_device_id");
  }

  public static void setHomeScreenType(final String type) {
    // AppCache keeps its own copy of this value once read; after a write,
    // AppCache.clearHomeScreenType must be called for AppCache.getHomeScreenType to return the new
    // value.
    putValue("home_screen_type", type);
  }

  public static String getHomeScreenTypeValue() {
    return getString("home_screen_type");
  }

  public static void markAppDownloaded() {
    putValue("app_downloaded", true);
  }

  public static boolean isAppDownloaded() {
    return getBooleanPref("app_downloaded");
  }

  public static String getTrueProfile() {
    return getString("true_profile");
  }

  public static void setTrueProfile(String trueProfile) {
    putValue("true_profile", trueProfile);
  }

  public static String getDebugBaseApiUrl() {
    return getString("debug_base_api_url");
  }

  public static void setDebugBaseApiUrl(String debugBaseApiUrl) {
    putValue("debug_base_api_url", debugBaseApiUrl);
  }

  public static boolean isShowCancelledBookings() {
    // Defaults to true, so cancelled bookings show until this is set false.
    return getBoolean("show_cancelled_bookings", true);
  }

  public static void setShowCancelledBookings(boolean enabled) {
    putValue("show_cancelled_bookings", enabled);
  }

  public static boolean isShowPersonalBookings() {
    return getBoolean("show_personal_bookings", true);
  }

  public static void setShowPersonalBookings(boolean enabled) {
    putValue("show_personal_bookings", enabled);
  }

  public static boolean isCoupleModeStatus() {
    // Also read by getBookingMode, where it counts only when corporate mode is not active.
    return getBoolean("couple_mode_status", false);
  }

  public static void setCoupleModeStatus(boolean enabled) {
    putValue("couple_mode_status", enabled);
  }

  /** How the search list shows price slashes: 0 none, 1 without the banner, 2 with it. */
  public static void setPercentageDisplayMode(int mode) {
    putValue("percentage_display_mode", mode);
  }

  public static int getBookingMode() {
    // Returns 1 for corporate, 2 for couple and 0 otherwise. Corporate needs both the selected
    // view and the enabled flag, and it takes precedence: with all three flags true the result is
    // 1, and with only couple mode true it is 2.
    int mode = 0;
    if(isCorporateViewSelected() && isCorporateBookingEnabled()) {
      mode = 1;
    } else if(isCoupleModeStatus()){
      mode = 2;
    }
    return mode;
  }


  public static boolean isTruecallerVisible() {
    return getBoolean("truecaller_visible", false);
  }

  public static void setTruecallerVisible(boolean enabled) {
    putValue("truecaller_visible", enabled);
  }

  public static boolean isBlueshiftGcmSent() {
    return getBooleanPref("is_blueshift_gcm_sent");
  }

  public static void setBlueshiftGcmSent(boolean enabled) {
    putValue("is_blueshift_gcm_sent", enabled);
  }

  public static void setLastContactSyncTime(long timeInMilis) {
    putValue("last_contact_sync_time", timeInMilis);
  }

  public static long getLastContactSyncTime() {
    // Reads 0 when no sync time was stored.
    return getLongPref("last_contact_sync_time");
  }

  public static String getSettingsAndroidId() {
    return getString("settings_android_id");
  }

  public static void setSettingsAndroidId(String value) {
    putValue("settings_android_id", value);
  }

  public static void setExitingOyoContactsLookups(HashSet<String> lookups) {
    // Stored as JSON text through JsonUtils rather than as a string set; the getter parses it
    // back.
    putValue("exiting_oyo_contacts_lookups", JsonUtils.toJson(lookups));
  }

  public static HashSet<String> getExitingOyoContactsLookups() {
    String lookupsStr = getString("exiting_oyo_contacts_lookups");
    HashSet<String> lookups = null;
    if (!TextUtils.isEmpty(lookupsStr)) {
      // The anonymous TypeReference subclass carries the full HashSet<String> type so JsonUtils
      // can build that collection; an empty or absent string returns null rather than an empty
      // set.
      lookups = JsonUtils.<HashSet<String>>fromJson(lookupsStr, new TypeReference<HashSet<String>>() {}.getType());
    }
    return lookups;
  }

  public static boolean isShouldWifiAutoConnected() {
    return getBoolean("should_wifi_auto_connected", false);
  }

  public static void setShouldWifiAutoConnected(boolean shouldWifiAutoConnected) {
    putValue("should_wifi_auto_connected", shouldWifiAutoConnected);
  }

  public static String getBundlePartnerKey() {
    String key = getString("bundle_partner_key");
    if(TextUtils.isEmpty(key) && !TextUtils.isEmpty("")) {
      key = "";
      setBundlePartnerKey("");
    }
    return key;
  }


  public static void setBundlePartnerKey(String key) {
    putValue("bundle_partner_key", key);
  }

  public static String getLastAutoConnectedBookingNo() {
    return getString("last_auto_connected_booking_no");
  }

  public static void setLastAutoConnectedBookingNo(String value) {
    putValue("last_auto_connected_booking_no", value);
  }

  public static void setInstalledAppSyncTime(long timeInMillis) {
    putValue("installed_app_sync_time", timeInMillis);
  }

  public static long getInstalledAppSyncTime() {
    return getLongPref("installed_app_sync_time");
  }

  public static void setShouldShowInviteAndEarn(boolean shouldShowInviteAndEarn) {
    putValue("should_show_invite_and_earn", shouldShowInviteAndEarn);
  }

  public static boolean shouldShowInviteAndEarn() {
    // Defaults to true, so the invite entry shows until false is written.
    return getBoolean("should_show_invite_and_earn", true);
  }

  public static boolean shouldCampaignPopupDisplay() {
    return getBoolean("should_campaign_popup_display", false);
  }

  public static void setCampaignPopupDisplay(boolean shouldDisplayPopup) {
    putValue("should_campaign_popup_display", shouldDisplayPopup);
  }

  public static boolean isNewTagForFilterShown() {
    return getBoolean("is_new_tag_for_filter_shown", false);
  }

  public static void setNewTagForFilterShown(boolean isNewTagForFilterShown) {
    putValue("is_new_tag_for_filter_shown", isNewTagForFilterShown);
  }

  public static void setFilterAdapterItemsTag(Set<String> arrFiltersTag){
    putValue("filter_adapter_items_tag", arrFiltersTag);
  }

  public static Set<String> getFilterAdapterItemsTag(){
    // Null when absent. Unlike getFilterToolTip, the result is not copied here, so the set is the
    // one SharedPreferences returns.
    return (Set<String>) getValue("filter_adapter_items_tag", Set.class);
  }

  public static void setGenericPopupData(String genericPopUpDataStr) {
    putValue("generic_popup_data", genericPopUpDataStr);
  }

  public static String getGenericPopupData() {
    return getString("generic_popup_data");
  }

  public static void setGcmTokenSavedToServer(boolean tokenSavedToServer) {
    putValue("gcm_token_saved_to_server", tokenSavedToServer);
  }

  public static boolean isGcmTokenSavedToServer() {
    return getBooleanPref("gcm_token_saved_to_server");
  }

  public static void setBannerDiscountExp(int expValue) {
    putValue("banner_discount_exp", expValue);
  }

  public static String getUserRecentSearchesListPrefs() {
    // Null when absent; this list is read from and written to the search file only.
    return getSearchPrefs().getString("user_recent_searches_list", null);
  }

  public static void setUserRecentSearchesList(String recentSearchesList) {
    putValue("user_recent_searches_list", recentSearchesList, getSearchPrefs());
  }

  public static boolean isShowMenuIndicator() {
    return getBoolean("show_menu_indicator", false);
  }

  public static void setShowMenuIndicator(boolean showMenuIndicator) {
    putValue("show_menu_indicator", showMenuIndicator);
  }

  public static boolean hasInteractedWithShortlistIcon() {
    return getBoolean("has_interacted_with_shortlist_icon", false);
  }

  public static void setHasInteractedWithShortlistIcon(boolean hasInteraction) {
    putValue("has_interacted_with_shortlist_icon", hasInteraction);
  }

  public static boolean hasSeenShortlistsActivity() {
    return getBoolean("has_seen_shortlists_activity", false);
  }

  public static void setHasSeenShortlistsActivity(boolean hasVisited) {
    putValue("has_seen_shortlists_activity", hasVisited);
  }

  public static String getLocationSyncTrackingMeta() {
    return getString("location_sync_tracking_meta");
  }

  public static void setLocationSyncTrackingMeta(String meta) {
    putValue("location_sync_tracking_meta", meta);
  }

  public static boolean hasInteractedWithHotelsMissingSnackbar() {
    return getBoolean("has_interacted_with_hotels_missing_snackbar", false);
  }

  public static void setHasInteractedWithHotelsMissingSnackbar(boolean shownSnackbar) {
    putValue("has_interacted_with_hotels_missing_snackbar", shownSnackbar);
  }

  public static void setConfigAppVersionCode(int appVersionCode) {
    putValue("config_app_version_code", appVersionCode);
  }

  public static void setRelationshipHeaderClosed(boolean relationshipHeaderClosed) {
    putValue("relationship_header_closed", relationshipHeaderClosed);
  }

  public static boolean isRelationshipHeaderClosed() {
    return getBoolean("relationship_header_closed", false);
  }

  public static void setHasDiscoveredCoupleToggle(boolean hasDiscoveredCoupleToggle) {
    putValue("has_discovered_couple_toggle", hasDiscoveredCoupleToggle);
  }

  public static boolean hasDiscoveredCoupleToggle() {
    return getBoolean("has_discovered_couple_toggle", false);
  }

  /** True once the signed-in user has turned relationship mode on (the relationship mode screen). */
  public static boolean isRelationshipModeEnabled() {
    com.lormevan.consumer.api.model.User user = UserSession.getInstance().getUser();
    // A missing user, or a null flag through Boolean.TRUE.equals, both yield false.
    return user != null && Boolean.TRUE.equals(user.isRelationshipModeOn);
  }

  /** The title of the last hotel search, sent with the search events. */
  public static String getSearchText() {
    return getString("search_text");
  }

  public static void setSearchText(String searchText) {
    putValue("search_text", searchText);
  }

  public static void setDynamicCalendarEnabled(boolean enabled) {
    putValue("dynamic_calendar_enabled", enabled);
  }

  /** Couple mode is restricted for this user; nothing sets it, so it reads false. */
  public static boolean isCoupleModeRestricted() {
    return getBoolean("couple_mode_restricted", false);
  }

  public static boolean isCoupleModeRestrictionActive() {
    return getBoolean("couple_mode_restriction_active", false);
  }

  /** Set when a payment's verification starts; it stays set if the verification fails. */
  public static void setPaymentAttempted(boolean attempted) {
    putValue("payment_attempted", attempted);
  }

  /** Set while the home has a pending action to finish; the home clears it on resume. */
  public static boolean isPendingFlagSet() {
    return getBoolean("pending_flag", false);
  }

  public static void setPendingFlag(boolean set) {
    putValue("pending_flag", set);
  }
}
