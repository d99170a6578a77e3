/*
 * Holds the app's startup configuration in one process-wide instance and answers feature switches
 * from it. It has two sources. One is the version info response, cached as JSON in the app's files
 * directory, loaded lazily by ensureVersionLoaded, or read from a bundled asset when nothing else
 * is available. The other is the AB data that applyAbResponse parses from that response's AB
 * section into the static abData. fetchVersion wires an API request's listener so that results are
 * persisted and set in memory, failures fall back and restamp the AB data, and a delayed runnable
 * refreshes the AB data when the answer is slow. The response, failure and delayed-refresh paths
 * send a local broadcast with status 2, 3 or 1.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.lormevan.consumer.core.api.model.CalendarConfig;
import com.lormevan.consumer.core.api.model.CategoryData;
import com.lormevan.consumer.core.api.model.CountryConfig;
import com.lormevan.consumer.core.api.model.DynamicGuestConfig;
import com.lormevan.consumer.core.api.model.GdprQuestion;
import com.lormevan.consumer.core.api.model.GuestUserSession;
import com.lormevan.consumer.core.api.model.HapticModel;
import com.lormevan.consumer.core.api.model.LocationUpdateMetaData;
import com.lormevan.consumer.core.api.model.LoginScreenData;
import com.lormevan.consumer.api.model.OyoAbData;
import com.lormevan.consumer.api.model.OyoAbResponse;
import com.lormevan.consumer.core.api.model.PermissionDialogData;
import com.lormevan.consumer.search_v2.network.model.SoldOutConfig;
import com.lormevan.consumer.core.api.model.TripTypeConfig;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.api.model.VersionInfoResponse;
import com.lormevan.consumer.core.auth.model.LoginOptionModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.UninitializedPropertyAccessException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Callers reach the shared instance through getInstance or get. abData and abConfigString are
 * static, so every instance sees the same AB state, while versionInfo, handler and the refresh
 * flags are held per instance.
 */
public class AppConfig
{
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference
     * before the constructor has finished on another thread.
     */
    public static volatile AppConfig instance;

    /** Build flags of this debug build: off production mode the launcher asks for a debug API base. */
    public static boolean productionMode = false;
    public static boolean isRelease = false;
    public static final boolean DEBUG = true;
    public static boolean SSL_ENABLED = false;

    /**
     * Parsed AB switches read by most feature getters below. It is set by applyAbResponse and
     * created empty by getAbData when still null.
     */
    public static OyoAbData abData;
    /**
     * Comma-joined "key[#version]:value" summary that applyAbResponse rebuilds. It is null until
     * the first parse, or when the parse yields no map.
     */
    public static String abConfigString;
    /**
     * Starts as "default" and is replaced only by a non-empty segment from the version info in
     * applyUserSegment.
     */
    public String userSegment = "default";

    /**
     * In-memory version info. It stays null until ensureVersionLoaded reads the cached file,
     * setVersionInfo stores a fetched response, or a fallback path loads the bundled asset. Once
     * set, ensureVersionLoaded never rereads the disk.
     */
    public VersionInfoResponse versionInfo;
    /**
     * Reset to 0 when a fetch starts and set to the server time a result reports. It is sent as
     * the "time" extra of every status broadcast.
     */
    public long lastFetchTime;
    /**
     * Created by createHandler on the thread that schedules the delayed refresh. It is used both
     * to post and to cancel refreshRunnable.
     */
    public Handler handler;
    /**
     * Decides in getCalendarConfig whether the server's calendar config is usable or the built-in
     * default replaces it.
     */
    public CalendarConfigValidator validator = new CalendarConfigValidator();
    /**
     * Suffix appended to "values/<country>" when readFallbackJson builds a bundled asset path.
     */
    public String fallbackPath = "/appInitFallback.json";

    /**
     * Returns the cache file inside the app's files directory. It returns null when
     * ContextProvider's lateinit context has not been set yet, which the Kotlin runtime reports as
     * UninitializedPropertyAccessException; callers such as ensureVersionLoaded must handle that
     * null.
     */
    public final File getVersionFile()
    {
        try {
            return new File(ContextProvider.INSTANCE.getContext().getFilesDir(), "version.json");
        }
        catch (UninitializedPropertyAccessException exp) {
            // Application context is not initialised yet
        }

        return null;
    }

    /**
     * Builds a config string of the current millis, a '|' and one placeholder entry, for example
     * "123|aaaa:0". getAbServiceConfig returns it when the parsed AB data carries no service
     * config.
     */
    public final String createDefaultAbConfig()
    {
        return System.currentTimeMillis() + "|aaaa:0";
    }

    /**
     * Synchronized because both the background executor (persistVersionInfo) and the fetch
     * callbacks (applyVersionResponse) write the same file. Serializing them keeps two writes from
     * interleaving.
     */
    public final synchronized void writeVersionJson(String json)
    {
        FileHelper.write(getVersionFile(), json);
    }

    /**
     * Lowercases the country code to form the asset path. For example, "IN" reads
     * "values/in/appInitFallback.json" from the app's assets.
     */
    public final String readFallbackJson(String code)
    {
        return FileHelper.readAsset(ContextProvider.INSTANCE.getContext(), "values/"
                + code.toLowerCase() + fallbackPath);
    }

    public boolean isAlwaysEnabled()
    {
        return true;
    }

    public boolean isDefaultEnabled()
    {
        return true;
    }

    /**
     * Lazy singleton. The unsynchronized outer check keeps later calls lock-free, and the inner
     * check under the class lock stops two racing threads from each creating an instance.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Falls back to "en" both when no version info is loaded and when the loaded one has no
     * locale.
     */
    public String getLocale()
    {
        VersionInfoResponse vi = getVersionInfoIfLoaded();
        if(vi!=null && vi.getLocale()!=null){
            return vi.getLocale();
        }
        return "en";
    }

    /**
     * Re-parses the AB section of the loaded version info. With update true, its leading timestamp
     * is first replaced by the current time; with no version info, a null response is passed on.
     */
    public final void refreshAbData(boolean update) {
        applyAbResponse(getAbServiceData(), update);
    }

    /**
     * Overwrites the config string inside the loaded AB response and re-parses it without
     * restamping. This does nothing when no version info or AB section is loaded.
     */
    public void updateAbConfig(String abConfig) {
        OyoAbResponse oyoAbResponse = getAbServiceData();
        if (oyoAbResponse != null) {
            oyoAbResponse.config = abConfig;
            applyAbResponse(oyoAbResponse, false);
        }
    }

    /**
     * Parses the AB response into abData, reapplies guest-session overrides, then rebuilds
     * abConfigString. When update is set, the text before the first '|' is replaced with the
     * current millis, so "123|d2p0:1" becomes "<now>|d2p0:1". A config without '|', or an empty
     * one, becomes just "<now>". This mutates the response object itself, which is the one held in
     * versionInfo when it came from getAbServiceData.
     */
    public void applyAbResponse(OyoAbResponse oyoAbResponse, boolean update) {
        if (update && oyoAbResponse != null) {
            // Replace the timestamp in front of the first '|' with the current time
            String abServiceConfig = oyoAbResponse.config;
            long now = System.currentTimeMillis();
            if (!TextUtils.isEmpty(abServiceConfig)) {
                int pos = abServiceConfig.indexOf('|');
                if (pos >= 0) {
                    abServiceConfig = now + abServiceConfig.substring(pos);
                } else {
                    abServiceConfig = String.valueOf(now);
                }
            } else {
                abServiceConfig = String.valueOf(now);
            }
            oyoAbResponse.config = abServiceConfig;
        }

        abData = OyoAbData.parse(oyoAbResponse);
        // Must run after abData is replaced, so that guest-session values override whatever the
        // fresh parse produced.
        syncAbFlagsWithGuestSession();

        // Cleared before rebuilding, so a response without a config map leaves the summary null
        // rather than stale.
        abConfigString = null;
        HashMap<String, String> abConfigDataMap = OyoAbData.getAbConfigDataMap(oyoAbResponse);
        if (abConfigDataMap != null) {
            StringBuilder sb = new StringBuilder();
            // HashMap iteration order is unspecified, so entry order in the summary can vary
            // between parses. For a map {a=1, b=2} with an experiment version "v2" for a, the
            // result is "a#v2:1,b:2".
            for (Map.Entry<String, String> entry : abConfigDataMap.entrySet()) {
                sb.append(entry.getKey());
                if (oyoAbResponse != null && oyoAbResponse.experimentVersions != null
                        && oyoAbResponse.experimentVersions.has(entry.getKey())) {
                    // A version element that is not a readable string throws here; the exception
                    // is swallowed, so that entry is written without its "#version" part.
                    try {
                        com.google.gson.JsonElement checkExportName = oyoAbResponse.experimentVersions.get(entry.getKey());
                        if (checkExportName != null) {
                            sb.append("#").append(checkExportName.getAsString());
                        }
                    } catch (Exception e) {
                    }
                }
                sb.append(":").append(entry.getValue())
                .append(",");
            }
            // Drops the trailing comma that the loop leaves after the last entry. An empty map
            // leaves an empty builder, and nothing is removed.
            if (sb.length() > 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
            abConfigString = sb.toString();
        }
    }

    /**
     * Applies only when the session started with a guest profile. It forces the design version
     * from the session's initial value, sets newTheme when that value is 1, and writes the value
     * back into the AB config string. The dynamic calendar flag is then copied into versionInfo
     * and saved to preferences, but only when it differs and version info exists.
     */
    public final void syncAbFlagsWithGuestSession() {
        GuestUserSession guestSession = GuestUserSession.INSTANCE;

        if (guestSession.isSessionStartedWithGuestProfile()) {
            OyoAbData abData = getAbData();
            if (abData.abConfigDataMap != null) {
                if (abData.abConfigDataMap.containsKey("d2p0")) {
                    abData.designVersion = guestSession.getInitD2P0();
                    abData.newTheme = abData.designVersion == 1;

                    // Keeps the raw service config string consistent with the overridden
                    // designVersion, so later persistence and summaries carry the guest value.
                    updateAbConfigValue("d2p0", guestSession.getInitD2P0());
                }
            }

            // Keep the dynamic calendar flag in sync with the guest session
            if (isDynamicCalendarEnabled() != guestSession.getDynamicGuestConfig() && versionInfo != null) {
                versionInfo.isDynamicCalendarEnabled = guestSession.getDynamicGuestConfig();
                AppPreferences.setDynamicCalendarEnabled(versionInfo.isDynamicCalendarEnabled);
            }
        }
    }

    /**
     * Writes one key into the AB map and rebuilds the service config from the whole map. The text
     * up to and including the first '|' is kept as the timestamp prefix, so "123|…" stays "123|"
     * followed by the joined map. If there is no '|', indexOf gives -1 and the prefix is empty.
     * This is a no-op when the map or the service config is null.
     */
    public final void updateAbConfigValue(String key, int value) {
        OyoAbData abData = getAbData();
        if (abData.abConfigDataMap != null && abData.abServiceConfig != null) {
            abData.abConfigDataMap.put(key, Integer.toString(value));
            String abConfig = StringUtils.joinMap(abData.abConfigDataMap, ":", "|");
            final int pos = getAbData().abServiceConfig.indexOf('|');
            String timeStamp = getAbData().abServiceConfig.substring(0, pos + 1);
            getAbData().abServiceConfig = timeStamp + abConfig;
        }
    }

    /**
     * Never returns null. Before any version info exists, callers get an object with default field
     * values. Once version info loads, refreshAbData replaces that object with the parsed AB data.
     */
    public final OyoAbData getAbData()
    {
        if (abData == null) {
            abData = new OyoAbData();

            // Refresh data
            if (ensureVersionLoaded()) {
                refreshAbData(false);
            }
        }
        return abData;
    }

    /**
     * Builds version info from a bundled asset chosen by the device country. On API 24+ it uses
     * the first of the system locales; on older APIs it uses the single configuration locale. A
     * missing locale or one with no language falls back to Locale.ENGLISH.
     */
    public final VersionInfoResponse loadDefaultVersion()
    {
        Locale systemLocal;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList systemLocales = Resources.getSystem().getConfiguration().getLocales();
            systemLocal = systemLocales != null ? systemLocales.get(0) : null;
        }
        else {
            systemLocal = Resources.getSystem().getConfiguration().locale;
        }
        if (systemLocal == null || systemLocal.getLanguage().isEmpty()) {
            systemLocal = Locale.ENGLISH;
        }
        // Tries the device country first. For a system locale with country "DE", this reads
        // "values/de/appInitFallback.json".
        String defContent = readFallbackJson(systemLocal.getCountry());

        // No fallback data for the device country, use the default country instead
        if (defContent == null) {
            defContent = readFallbackJson(String.valueOf(DefaultCountry.INSTANCE.getCode()));
        }
        return JsonHelper.fromJson(
                defContent,
                VersionInfoResponse.class);
    }

    /**
     * Records whether the pending delayed refresh was scheduled with AB data. refreshRunnable
     * reads it to decide whether to load the bundled fallback, and onDelay reuses it.
     */
    public boolean isDelayedRefresh = false;
    /**
     * Set when refreshRunnable has already restamped the AB data before the server answered.
     * applyVersionResponse then keeps the current AB section instead of applying the server's. It
     * is cleared when a result or failure is handled.
     */
    public boolean pendingAbRefresh;

    /**
     * Posts refreshRunnable after successDelay milliseconds. A delay of 0 or less schedules
     * nothing and leaves isDelayedRefresh unchanged. A new Handler is made on each call, tied to
     * the calling thread's looper.
     */
    public final void scheduleRefresh(long successDelay, boolean withAb) {
        if (successDelay > 0) {
            createHandler();
            if (handler != null) {
                isDelayedRefresh = withAb;
                handler.postDelayed(refreshRunnable, successDelay);
            }
        }
    }

    /**
     * Handles the parsed response. It stores the response (null keeps the previous one), reapplies
     * the user segment, then broadcasts status 2, so receivers see the new version info.
     */
    public final void onVersionFetched(VersionInfoResponse result) {
        if (result != null) {
            setVersionInfo(result);
        }

        applyUserSegment();
        broadcastStatus(2);
    }

    public String getAbConfigString() {
        return abConfigString;
    }

    /**
     * Falls back to a freshly timestamped placeholder when the parsed AB data has no service
     * config. Each such call produces a different timestamp.
     */
    public String getAbServiceConfig() {
        return getAbData().abServiceConfig == null ? createDefaultAbConfig() : getAbData().abServiceConfig;
    }

    /**
     * Returns the AB section of the loaded version info, or null before anything loads. It returns
     * the live object, not a copy, so changes made by applyAbResponse show in versionInfo.
     */
    public final OyoAbResponse getAbServiceData() {
        return ensureVersionLoaded() ? versionInfo.abServiceData : null;
    }

    public HashMap<String, String> getAbConfigDataMap() {
        return getAbData().abConfigDataMap;
    }

    @OyoAbData.RatePlanVariant
    public int getRatePlanVariant() {
        return getAbData().ratePlanVariant;
    }

    /** Whether the system shows the dark (night) theme. */
    public boolean isDarkModeEnabled() {
        // Masks uiMode with UI_MODE_NIGHT_MASK, so only the night bits are compared and other mode
        // bits do not matter.
        return (ContextProvider.INSTANCE.getContext().getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public boolean isGuestCheckoutEnabled() {
        return getAbData().guestCheckoutEnabled;
    }

    public boolean isGuestListRoomConfigEnabled() {
        return getAbData().guestListRoomConfigEnabled;
    }

    public boolean isNewSearchHeaderEnabled() {
        return getAbData().newSearchHeaderEnabled;
    }

    public boolean isNewSideMenuEnabled() {
        return getAbData().newSideMenuEnabled;
    }

    public boolean isGuestLoginEnabled() {
        return getAbData().guestLoginEnabled;
    }

    public boolean isGuestLoginPersonalisationEnabled() {
        return getAbData().isGuestLoginPersonalisationEnabled;
    }

    public boolean isReferralFraudDetectionEnabled() {
        return getAbData().isReferralFraudDetectionEnabled;
    }

    public boolean isLastBookedHotelTop() {
        return getAbData().isLastBookedHotelTop;
    }

    public boolean isPayNowNudgeViewChangesEnabled() {
        return getAbData().isPayNowNudgeViewChangesEnabled;
    }

    /** Cards shrink while pressed and click on release, rather than showing a ripple. */
    public boolean isCardTouchAnimationEnabled() {
        return getAbData().isCardTouchAnimationEnabled;
    }

    /** City tiles take the paired background and text palettes instead of white on colour. */
    public boolean isAltTileStyleEnabled() {
        return getAbData().isAltTileStyleEnabled;
    }

    public int getGzipAbValue() {
        return getAbData().gzipAbValue;
    }

    public boolean isLoggingForOtpDropEnabled() {
        return getAbData().isLoggingForOtpDropEnabled;
    }

    public boolean isBottomSheetAnimation() {
        return getAbData().isBottomSheetAnimation;
    }

    public boolean isShowCaseEnabled() {
        return getAbData().isShowCaseEnabled;
    }

    public boolean isAutocompleteV2Enabled() {
        return getAbData().isAutocompleteV2Enabled;
    }

    public boolean isPaymentPageTrustEnabled() {
        return getAbData().isPaymentPageTrustEnabled;
    }

    /** Whether the payment page leaves its loader and confirmation to the server's flow. */
    public boolean isPaymentExitIntentEnabled() {
        return getAbData().isPaymentExitIntentEnabled;
    }

    public boolean isNewFlowEnabled() {
        return getAbData().isNewPaymentFlowEnabled;
    }

    public boolean isNewCheckoutUiEnabled() {
        return getAbData().isNewCheckoutUiEnabled;
    }

    public boolean isPaymentRemoteLoaderEnabled() {
        return getAbData().isPaymentRemoteLoaderEnabled;
    }

    public boolean isPaymentPageModifyEnabled() {
        return getAbData().isPaymentPageModifyEnabled;
    }

    public boolean isPaymentPageLazyDataEnabled() {
        return getAbData().isPaymentPageLazyDataEnabled;
    }

    public boolean isPaymentExitPopupEnabled() {
        return getAbData().isPaymentExitPopupEnabled;
    }

    public boolean isPaymentVerificationChangeEnabled() {
        return getAbData().isPaymentVerificationChangeEnabled;
    }

    /**
     * Inverted: social login is on unless the AB data marks it disabled.
     */
    public boolean isSocialLoginEnabled() {
        return !getAbData().isSocialLoginDisabled;
    }

    public boolean isMopUxEnabled() {
        return getAbData().isMopUxEnabled;
    }

    public boolean isErrorSnackbarV2Enabled() {
        return getAbData().isErrorSnackbarV2Enabled;
    }

    public boolean isInAppReviewEnabled() {
        return getAbData().shouldShowInAppRating;
    }

    public boolean isPayLaterEnabled() {
        return getAbData().payLaterEnable;
    }

    public boolean isPaymentRefreshEnabled() {
        return getAbData().isPaymentRefreshEnabled;
    }

    public boolean isTaxInfoEnabled() {
        return getAbData().isTaxInfoEnabled;
    }

    public boolean isSp1DealsEnabled() {
        return getAbData().isSp1DealsEnabled;
    }

    public boolean isNearbyHotelPageEnabled() {
        return getAbData().isNearbyHotelPageEnabled;
    }

    public boolean isNearbyLocalitiesPageEnabled() {
        return getAbData().isNearbyLocalitiesPageEnabled;
    }

    public boolean isDirectCitySearchEnabled() {
        return getAbData().isDirectCitySearchEnabled;
    }

    /** The extra search properties sent with a filtered search. */
    public String getSearchProps() {
        return getAbData().searchProps;
    }

    public boolean isNewSearch2Enabled() {
        return getAbData().isNewSearch2Enabled;
    }

    public boolean isPaymentCallbackVariantOne() {
        // True only when version info is loaded and its payment callback variant is exactly 1.
        return ensureVersionLoaded() && 1 == versionInfo.getPaymentCallbackVariant();
    }

    public boolean isMicroStayEnabled() {
        return getAbData().isMicroStayEnabled;
    }

    public boolean isAutocompleteBffMigration() {
        return ensureVersionLoaded() && versionInfo.autocompleteBffMigration;
    }

    @OyoAbData.SavedHotelV2ConfigValue
    public int getSavedHotelV2Config() {
        return getAbData().savedHotelV2;
    }

    @OyoAbData.DatePaxStatus
    public int getDatePaxStatus() {
        return getAbData().datePaxStatus;
    }

    public boolean isDateGuestChangePopupEnabled() {
        return ensureVersionLoaded() && versionInfo.isDateGuestChangePopupEnabledHpv3();
    }

    public boolean shouldRedirectToOyoCoin() {
        return getAbData().shouldRedirectToOyoCoin;
    }

    public boolean isNewHotelCouponPageEnabled() { return getAbData().isNewHotelCouponPageEnabled;}

    public boolean hasVersionInfo() {
        return versionInfo != null;
    }

    public @OyoAbData.AssistMode int getAssistMode() {
        return getAbData().assistMode;
    }

    public final void applyUserSegment() {
        if ((versionInfo != null) && !StringUtils.isEmpty(versionInfo.getUserSegmentConfig())) {
            setUserSegment(versionInfo.getUserSegmentConfig());
        }
    }

    public void setUserSegment(String value) {
        this.userSegment = value;
    }

    public boolean isGuestUserDetailMinMobEmailEnabled() {
        // False when no version info is loaded.
        return ensureVersionLoaded() ? versionInfo.shouldNotAskMobileForGuestUser() : false;
    }

    public VersionInfoResponse getVersionInfoIfLoaded() {
        return ensureVersionLoaded() ? versionInfo : null;
    }

    /**
     * Same lookup as getCountryCode, but returns "" instead of null before version info loads.
     */
    public String getCountryCodeOrEmpty() {
        return ensureVersionLoaded() ? versionInfo.countryCode : "";
    }

    public String getCountryCode() {
        return ensureVersionLoaded() ? versionInfo.countryCode : null;
    }

    public CountryConfig getCountryConfig() {
        return ensureVersionLoaded() ? versionInfo.getCountryConfig() : null;
    }

    public String getPhoneCode() {
        return ensureVersionLoaded() ? versionInfo.phoneCode : null;
    }

    public String getClientPlatform() {
        return ensureVersionLoaded() ? versionInfo.getClientPlatform() : null;
    }

    public String getAutocompleteUrl() {
        return ensureVersionLoaded() ? versionInfo.autocompleteUrl : null;
    }

    public String getDeveloperMagicKey() {
        return ensureVersionLoaded() ? versionInfo.getDeveloperOptionsMagicKey() : null;
    }

    public String getUserSegment() {
        // Returns "default" before version info loads, even if setUserSegment stored another
        // value.
        return ensureVersionLoaded() ? userSegment : "default";
    }

    public String getPersonaTripType() {
        return ensureVersionLoaded() ? versionInfo.personaTripType : null;
    }

    public String getUserPreferredCountryCode() {
        return ensureVersionLoaded() ? versionInfo.userPreferredCountryCode : null;
    }

    public UserSearchIntentConfig getUserSearchIntentConfig() {
        return ensureVersionLoaded() ? versionInfo.userSearchIntentConfig : null;
    }

    public TripTypeConfig getTripTypeConfig() {
        return ensureVersionLoaded() ? versionInfo.tripTypeConfig : null;
    }

    public Integer getCalendarTabDelay() {
        // Walks the trip type config down to its calendar display data. It returns null when any
        // link is missing or nothing is loaded, so callers must choose their own delay.
        TripTypeConfig tripTypeConfig = ensureVersionLoaded() ? versionInfo.tripTypeConfig : null;
        if (tripTypeConfig != null && tripTypeConfig.getData() != null
                && tripTypeConfig.getData().getCalendarDisplayData() != null) {
            return tripTypeConfig.getData().getCalendarDisplayData().getCalendarTabDelay();
        }
        return null;
    }

    public LocationUpdateMetaData getLocationUpdateMetaData() {
        // Never returns null. Without loaded metadata, callers get a new default instance on each
        // call.
        LocationUpdateMetaData metaData = ensureVersionLoaded() ? versionInfo.locationUpdateMetaData : null;
        return metaData == null ? new LocationUpdateMetaData() : metaData;
    }

    public HapticModel getHapticModel() {
        return ensureVersionLoaded() ? versionInfo.hapticModel : null;
    }

    public boolean isRecentlyWidgetActive() {
        return ensureVersionLoaded() && versionInfo.isRecentlyWidgetActive();
    }

    public boolean useLoginModeIdentifier() {
        return ensureVersionLoaded() && versionInfo.useLoginModeIdentifier;
    }

    public boolean isShowLocationPermissionUpcomingBooking() {
        return getAbData().isShowLocationPermissionUpcomingBooking;
    }

    public boolean isLocationUpdateOnScreenOnly() {
        // The AB value selects a mode. This is true for modes 2 and 3 only, while
        // isLocationUpdateVisible below is also true for 1.
        return getAbData().isLocationUpdateOnScreen==2
                || getAbData().isLocationUpdateOnScreen==3;
    }

    public boolean isLocationUpdateOnScreenOnly_Unused() {
        // True for mode 3 alone.
        return getAbData().isLocationUpdateOnScreen==3;
    }

    public boolean isLocationUpdateVisible() {
        // Any of modes 1, 2 or 3 makes the location update visible; every other value, including
        // the field's default, hides it.
        return getAbData().isLocationUpdateOnScreen==1
                || getAbData().isLocationUpdateOnScreen==2
                || getAbData().isLocationUpdateOnScreen==3;
    }

    public boolean isLocationListenerActive() {
        return getAbData().isLocationListenerActive;
    }

    public boolean isLocationPermissionConfigEnabled() {
        return ensureVersionLoaded() && versionInfo.isLocationPermissionConfigEnabled();
    }

    public boolean isWizardPlusFeatureEnabled() {
        return getAbData().wizardPlusFeature;
    }

    /** The home page cache's version; a change clears the cached widgets. */
    public int getCacheVersion() {
        return getAbData().homeCacheVersion;
    }

    public int getInitD2P0() {
        return getAbData().initD2P0;
    }

    public boolean getDynamicGuestConfig() {
        return getAbData().dynamicGuestConfig;
    }

    /** 2 logs the search widget's intent with each home page answer. */
    public int getSearchIntentLogMode() {
        return getAbData().searchIntentLogMode;
    }

    public boolean isHomeV3Enabled() {
        return getAbData().isHomeV3Enabled;
    }

    public boolean isPreloadEnabled() {
        return getAbData().isHomePreloadEnabled;
    }

    /** Feedback collection waits for the bottom widget rule instead of showing at once. */
    public boolean shouldDeferFeedbackCollection() {
        return getAbData().deferFeedbackCollection;
    }

    public boolean shouldShowNewSearchWidget() {
        // Variants 1 to 3 all count as the new search widget. The two methods below pick out
        // variants 1 and 3 on their own.
        return getAbData().shouldShowNewSearchWidget == 1
                || getAbData().shouldShowNewSearchWidget == 2
                || getAbData().shouldShowNewSearchWidget == 3;
    }

    public boolean isNewSearchWidgetOne() {
        return getAbData().shouldShowNewSearchWidget == 1;
    }

    public boolean isNewSearchWidgetThree() {
        return getAbData().shouldShowNewSearchWidget == 3;
    }

    public boolean isHomePageVariantOneOrTwo() {
        // Reads variant 0 when nothing is loaded, so this is false before version info exists.
        int homePageVariant = getHomePageVariant();
        return homePageVariant == 1
                || homePageVariant == 2;
    }

    public int getHomePageVariant() {
        return ensureVersionLoaded() ? versionInfo.getHomePageVariant() : 0;
    }

    public boolean isHomePageWidgetCacheDisabled() {
        return ensureVersionLoaded() && versionInfo.isHomePageWidgetCacheDisabled();
    }

    public SoldOutConfig getSoldOutConfig() {
        return ensureVersionLoaded() ? versionInfo.getSoldOutConfig() : null;
    }

    public boolean isMoEngageInAppDialogEnabled() {
        return ensureVersionLoaded() && versionInfo.isMoEngageInAppDialogEnabled();
    }

    public boolean shouldShowHomePageReferralNudge() {
        return getAbData().showHomePageReferralNudge;
    }

    public boolean shouldShowTax() {
        return getAbData().shouldShowTax;
    }

    public boolean shouldAskLocPermissionAtAuth() {
        return getAbData().shouldAskLocPermissionAtAuth;
    }

    public int getDesignVersion() {
        return getAbData().designVersion;
    }

    public boolean isNewThemeEnabled() {
        return getAbData().newTheme;
    }

    public boolean isNotificationChannelsEnabled() {
        return getAbData().isNotificationChannelsEnabled;
    }

    public boolean isHistoryDeleteMyBookingPageEnabled() {
        return getAbData().historyDeleteMyBookingPage;
    }

    public boolean isFreeSearchDisabled() {
        return getAbData().isFreeSearchDisabled;
    }

    public boolean shouldShowAllHotelsIn2X2() {
        return getAbData().shouldShowAllHotelsIn2X2;
    }

    public boolean isUnprocessed() {
        // True only for value 1. isNotUnprocessedTwo below is true for any value other than 2.
        return getAbData().unprocessed == 1;
    }

    public boolean isNotUnprocessedTwo() {
        return getAbData().unprocessed != 2;
    }

    public boolean isListingMrcEnabled() {
        return getAbData().isListingMrcEnabled;
    }

    public boolean shouldShowLocalitiesHeader() {
        return getAbData().showLocalitiesHeaderOnSearch2;
    }

    public boolean showShimmerOnNewListingPage() {
        return getAbData().showShimmerOnNewListingPage;
    }

    public void setLocalityIntentConfig(UserSearchIntentConfig userSearchIntentConfig) {
        // Silently does nothing when no version info is loaded, so the config is lost rather than
        // queued.
        if (ensureVersionLoaded()) {
            versionInfo.setCityLocalityIntentConfig(userSearchIntentConfig);
        }
    }

    public String getWebUrl() {
        return ensureVersionLoaded() ? versionInfo.getmWebUrl() : null;
    }

    public boolean shouldSendGAEcomEvents() {
        return getAbData().shouldSendGAEcomEvents;
    }

    public boolean shouldSendCellTowerData() {
        return ensureVersionLoaded() && versionInfo.shouldSendCellTowerData();
    }

    public boolean shouldHideGenderInfo() {
        // Returns false when nothing is loaded. Otherwise it repeats the load check, which is
        // cheap once versionInfo is set.
        if (getVersionInfoIfLoaded() == null) {
            return false;
        }

        return getVersionInfoIfLoaded().getHideGenderInfo();
    }

    public boolean shouldHideMaritalInfo() {
        if (getVersionInfoIfLoaded() == null) {
            return false;
        }

        return getVersionInfoIfLoaded().getHideMaritalInfo();
    }

    public ArrayList<GdprQuestion> getGdprQuestions(){
        // Returns the live question list or null. Callers must handle null both before loading and
        // when the server sent none.
        VersionInfoResponse versionInfoResponse = getVersionInfoIfLoaded();
        return versionInfoResponse != null ? versionInfoResponse.gdprQuestions : null;
    }

    public boolean isDynamicCalendarEnabled() {
        return ensureVersionLoaded() && versionInfo.isDynamicCalendarEnabled;
    }

    public boolean isNewCalendarEnabled() {
        return ensureVersionLoaded() && versionInfo.isNewCalendarEnabled();
    }

    public boolean isBookingRedirectionEnabled() {
        return ensureVersionLoaded() && versionInfo.isBookingRedirectionEnabled();
    }

    public boolean isDancenter() {
        return ensureVersionLoaded() && versionInfo.isDancenter();
    }

    /**
     * Runs when the server has not answered within the fetch delay. It marks the AB data as
     * locally refreshed, restamps and re-parses it, and copies the parsed config string back into
     * the stored response. With no version info and an AB-bearing schedule, it loads the bundled
     * fallback. It then persists in the background and broadcasts status 1.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Set first so that a result arriving later keeps this refreshed AB section instead of
            // applying the server's.
            pendingAbRefresh = true;
            refreshAbData(true);

            // Copies the parsed config string back so the JSON that scheduleAbWrite persists
            // matches the AB data in memory.
            if (versionInfo!=null && versionInfo.abServiceData != null) {
                versionInfo.abServiceData.config = getAbData().abServiceConfig;
            }

            if (versionInfo == null && isDelayedRefresh) {
                versionInfo = loadDefaultVersion();
            }

            scheduleAbWrite();
            broadcastStatus(1);
        }
    };

    /**
     * Serializes and writes versionInfo on the background executor. The value is read when the
     * task runs, not when it is queued, so a later setVersionInfo may be what gets written.
     */
    public final void scheduleAbWrite() {
        BackgroundExecutor.getInstance().execute(AppConfig.this::persistVersionInfo);
    }

    private void persistVersionInfo() {
        if (versionInfo != null) {
            writeVersionJson(JsonHelper.toJson(versionInfo));
        }
    }

    /**
     * Attaches listeners to the given request and does not start it here. ensureVersionLoaded runs
     * first so that cached version and AB data are available to the callbacks, and lastFetchTime
     * is cleared. A positive delayMillis turns on the slow-answer path: onDelay schedules
     * refreshRunnable, and the result and failure handlers also process AB data.
     */
    public void fetchVersion(long delayMillis, final ApiRequest<VersionInfoResponse> callback) {
        ensureVersionLoaded();
        lastFetchTime = 0;

        // Start time captured for the callbacks, which pass it on to the result and failure
        // handlers.
        final long time = System.currentTimeMillis();
        callback.setListener(new ApiListener<VersionInfoResponse>() {
            @Override
            public void onFailure(boolean error) {
                handleFetchResult(time, delayMillis, error);
            }

            @Override
            public void onDelay(boolean result) {
                // Reuses the last isDelayedRefresh value as the withAb argument, so the flag
                // carries over from the previous scheduling.
                scheduleRefresh(delayMillis, isDelayedRefresh);
            }

            @Override
            public void onResult(VersionInfoResponse result, long serverTime) {
                applyVersionResponse(result, time, delayMillis, serverTime);
            }

            @Override
            public void onResponse(VersionInfoResponse result) {
                onVersionFetched(result);
            }

        });
    }

    /**
     * A zero delay means onDelay schedules nothing, and the result and failure handlers skip their
     * AB steps.
     */
    public void fetchVersionDefault(final ApiRequest<VersionInfoResponse> callback) {
        fetchVersion(0, callback);
    }

    /**
     * Handles a successful result. It records the server time and cancels a pending timeout
     * refresh. When a delay was in use, it either puts the already-refreshed AB section into the
     * result (if the timeout fired first) or parses the result's own AB section. A non-null result
     * is then persisted. It does not set versionInfo; onResponse does that through
     * onVersionFetched.
     */
    public final void applyVersionResponse(VersionInfoResponse result, long time, long delayMillis, long when) {
        lastFetchTime = when;
        if (handler != null) {
            // Cancels refreshRunnable, so a result arriving before the delay ends stops the
            // timeout path from running later.
            handler.removeCallbacks(refreshRunnable);
        }

        if (result != null) {
            if (delayMillis > 0) {
                if (pendingAbRefresh) {
                    result.abServiceData = getAbServiceData();
                } else {
                    applyAbResponse(result.abServiceData, false);
                }
                pendingAbRefresh = false;
            }
            writeVersionJson(JsonHelper.toJson(result));
        }
    }

    /**
     * Handles a failure. It cancels any pending timeout refresh and clears pendingAbRefresh. When
     * there was an error and nothing is loaded, it falls back to the bundled asset. With a delay
     * in use, it restamps the AB data, copies it back, persists, and then broadcasts status 3.
     */
    public final void handleFetchResult(long time, long delayMillis, boolean error) {
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }

        pendingAbRefresh = false;
        if ((versionInfo == null) && error) {
            versionInfo = loadDefaultVersion();
        }

        if (delayMillis > 0) {
            refreshAbData(true);
            if (versionInfo != null && versionInfo.abServiceData != null) {
                versionInfo.abServiceData.config = getAbData().abServiceConfig;
            }
            scheduleAbWrite();
        }

        broadcastStatus(3);
    }

    /**
     * Stores the response, then reapplies guest-session overrides. These overrides may start an AB
     * refresh through getAbData if abData was still null.
     */
    public final void setVersionInfo(VersionInfoResponse result) {
        versionInfo = result;
        syncAbFlagsWithGuestSession();
    }

    /**
     * new Handler() binds to the calling thread's looper and throws on a thread without one. The
     * exception is logged, and handler keeps its previous value, which may be null.
     */
    public final void createHandler() {
        try {
            handler = new Handler();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Sends a local broadcast with the "version_api_response" action, carrying the status (1
     * timeout refresh, 2 response, 3 failure) and lastFetchTime. It is synchronized so concurrent
     * senders read lastFetchTime one at a time.
     */
    public final synchronized void broadcastStatus(int status) {
        Intent intent = new Intent("version_api_response");
        intent.putExtra("status", status);
        intent.putExtra("time", lastFetchTime);
        LocalBroadcastManager.getInstance(ContextProvider.INSTANCE.getContext()).sendBroadcast(intent);
    }

    /**
     * Loads version info only on first need. A missing file passes "" to
     * VersionInfoResponse.newInstance; a null file (context not ready) skips the read and leaves
     * versionInfo null. The user segment is reapplied after every attempt. Returns whether version
     * info is now available, and many getters depend on this as their guard.
     */
    public final boolean ensureVersionLoaded() {
        if (versionInfo == null) {

            File versionFile = getVersionFile();
            if (versionFile != null) {
                String jsonContent = versionFile.exists() ? FileHelper.read(versionFile) : "";
                versionInfo = VersionInfoResponse.newInstance(jsonContent);
            }

            applyUserSegment();
        }

        return versionInfo != null;
    }

    public int getAbGaThreshold() {
        String abConfigGaThresholdLength = ensureVersionLoaded() ? versionInfo.getAbConfigGaThresholdLength() : null;
        return StringUtils.parseInt(abConfigGaThresholdLength);
    }

    /**
     * Returns the first non-null dialog whose type equals key, or null. key must not be null,
     * since key.equals is called on it whenever a dialog list exists.
     */
    public PermissionDialogData getPrePermissionDialog(String key){
        PermissionDialogData dialogData = null;
        if (ensureVersionLoaded()
                && versionInfo.getPrePermissionDialogs() != null
                && versionInfo.getPrePermissionDialogs().getData() != null
                && versionInfo.getPrePermissionDialogs().getData().getDialogs() != null){
            for (PermissionDialogData data : versionInfo.getPrePermissionDialogs().getData().getDialogs()){
                if (data != null && key.equals(data.getType())) {
                    dialogData = data;
                    break;
                }
            }
        }
        return dialogData;
    }

    public boolean shouldShowInAppRating(){
        return getAbData().shouldShowInAppRating;
    }

    public boolean isFirstFoldImageCarouselEnabled(){
        return ensureVersionLoaded() && versionInfo.getFirstFoldImageCarouselStatus();
    }

    public LoginOptionModel getLoginOption() {
        return ensureVersionLoaded() ? versionInfo.getLoginOption() : null;
    }

    public boolean isDateChangeBufferEnabled() {
        return ensureVersionLoaded() && versionInfo.dateChangeBufferEnabled;
    }

    public boolean shouldShowInAppPopupWidget() {
        return ensureVersionLoaded() && versionInfo.shouldShowInAppPopupWidget();
    }

    public boolean canOpenWizardPage() {
        return getAbData().canOpenWizardPage;
    }

    public boolean showPostBookingAppRateCard() {
        return getAbData().showPostBookingAppRateCard;
    }

    public boolean shouldRefreshHotelPageInBackground() {
        return getAbData().shouldRefreshHotelPageIfInBackground;
    }

    public CalendarConfig getCalendarConfig(){
        // Uses the server's calendar config only when it is loaded and passes the validator.
        // Otherwise it uses the built-in default.
        if(ensureVersionLoaded() && validator.isValid(versionInfo.calendarConfig)){
            return versionInfo.calendarConfig;
        }
        return getDefaultCalendarConfig();
    }

    public HashMap<String, String> getGuestCategoryMap() {
        HashMap<String, String> categoryMap = new HashMap<>();
        // Builds a map from each category entry's key to its category. A key that appears in more
        // than one guest config keeps the category of the last one visited. With no guest config,
        // the map is empty.
        CalendarConfig calendarConfig = getInstance().getCalendarConfig();
        if (calendarConfig.getGuestConfig() != null) {
            for (DynamicGuestConfig guestConfig : calendarConfig.getGuestConfig()) {
                for (CategoryData categoryData : guestConfig.getCategoryData()) {
                    categoryMap.put(categoryData.getKey(), categoryData.getCategory());
                }
            }
        }
        return categoryMap;
    }

    public boolean isHomeScrollToTopEnabled() {
        return getAbData().isHomeScrollToTopEnabled;
    }

    /**
     * Built-in calendar and guest picker configuration, parsed from an inline JSON literal by
     * VersionInfoResponse.getCalendarConfig. It is parsed again on each call, so callers get
     * separate objects and can change them.
     */
    public final CalendarConfig getDefaultCalendarConfig() {
        String configJson = "{\n" +
                "  \"calendar_tab_delay\": 300,\n" +
                "  \"remove_room_tag\": {\n" +
                "    \"bg_color\": \"#EBFFF8\",\n" +
                "    \"title\": \"Remove this room\",\n" +
                "    \"title_size\": 14,\n" +
                "    \"title_color\": \"#CB380B\",\n" +
                "    \"icon_code\": 1197,\n" +
                "    \"icon_color\": \"#CB380B\"\n" +
                "  },\n" +
                "  \"max_guest_per_room\": 3,\n" +
                "  \"eighteen_plus_keys\": [\n" +
                "    \"range_2\"\n" +
                "  ],\n" +
                "  \"adult_keys\": [\n" +
                "    \"range_2\"\n" +
                "  ],\n" +
                "  \"adult_count\": [\n" +
                "    {\n" +
                "      \"conditions\": null,\n" +
                "      \"calculation_formula\": \"range_2\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"eighteen_plus_age_guest_count\": [\n" +
                "    {\n" +
                "      \"conditions\": null,\n" +
                "      \"calculation_formula\": \"range_2\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"child_count\": [\n" +
                "    {\n" +
                "      \"conditions\": null,\n" +
                "      \"calculation_formula\": \"range_1\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"pax_calculation\": [\n" +
                "    {\n" +
                "      \"conditions\": [\n" +
                "        \"range_1>0\"\n" +
                "      ],\n" +
                "      \"calculation_formula\": \"range_1+range_2-1\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"conditions\": [\n" +
                "        \"range_1<=0\"\n" +
                "      ],\n" +
                "      \"calculation_formula\": \"range_2\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"guest_config_info\": [\n" +
                "    {\n" +
                "      \"keys\": [\n" +
                "        \"range_1\",\n" +
                "        \"range_2\"\n" +
                "      ],\n" +
                "      \"singular_text\": \"guest\",\n" +
                "      \"plural_text\": \"guests\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"room_title\": \"Room %d\",\n" +
                "  \"room_config_info\": [\n" +
                "    {\n" +
                "      \"keys\": [\n" +
                "        \"range_2\"\n" +
                "      ],\n" +
                "      \"singular_text\": \"Adult\",\n" +
                "      \"plural_text\": \"Adults\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"keys\": [\n" +
                "        \"range_1\"\n" +
                "      ],\n" +
                "      \"singular_text\": \"Child\",\n" +
                "      \"plural_text\": \"Children\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"max_limit_info\": \"This room cannot accommodate more people. Please add another room.\",\n" +
                "  \"extra_info\": \"Extra mattress will be provided for triple occupancy bookings\",\n" +
                "  \"room_level_cta\": null,\n" +
                "  \"guest_config\": [\n" +
                "    {\n" +
                "      \"display_title\": null,\n" +
                "      \"category\": \"Adult\",\n" +
                "      \"data\": [\n" +
                "        {\n" +
                "          \"display_name\": \"Adults\",\n" +
                "          \"display_subtitle\": \"Above 5 years\",\n" +
                "          \"sub_key\": \"range_2\",\n" +
                "          \"category\": \"Adult\",\n" +
                "          \"max\": 3,\n" +
                "          \"min\": 0,\n" +
                "          \"default_value\": 1,\n" +
                "          \"sub_gl_cta\": null\n" +
                "        }\n" +
                "      ],\n" +
                "      \"gl_cta\": null\n" +
                "    },\n" +
                "    {\n" +
                "      \"display_title\": null,\n" +
                "      \"category\": \"Children\",\n" +
                "      \"data\": [\n" +
                "        {\n" +
                "          \"display_name\": \"Children\",\n" +
                "          \"display_subtitle\": \"0-5 years\",\n" +
                "          \"category\": \"0-5 years\",\n" +
                "          \"sub_key\": \"range_1\",\n" +
                "          \"max\": 3,\n" +
                "          \"min\": 0,\n" +
                "          \"default_value\": 0,\n" +
                "          \"sub_gl_cta\": null\n" +
                "        }\n" +
                "      ],\n" +
                "      \"gl_cta\": {\n" +
                "        \"bg_color\": \"#EBFFF8\",\n" +
                "        \"title\": \"Free stay for 1 child up to 5 years\",\n" +
                "        \"title_size\": 14,\n" +
                "        \"title_color\": \"#00613F\",\n" +
                "        \"icon_code\": 1004,\n" +
                "        \"icon_color\": \"#00613F\",\n" +
                "        \"icon_size\": 16,\n" +
                "        \"data\": {\n" +
                "          \"extra_data\": {\n" +
                "            \"title\": \"1 child up to 5 years stays free\",\n" +
                "            \"bullets\": [\n" +
                "              \"The child sleeps on the same bed, without the use of an extra mattress.\",\n" +
                "              \"Breakfast charges may be applicable for the child.\"\n" +
                "            ]\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
        return VersionInfoResponse.getCalendarConfig(configJson);
    }

    public boolean isOyoPremiumNativeLandingEnabled() {
        return ensureVersionLoaded() && versionInfo.isOYOPremiumNativeLandingEnabled();
    }

    public List<LoginScreenData> getOnBoardingData() {
        // Null both before loading and when the server sent no onboarding data.
        return getVersionInfoIfLoaded() != null ? getVersionInfoIfLoaded().onBoardingData : null;
    }

    public boolean isOvhNativeAbMigrationEnabled() {
        return ensureVersionLoaded() && versionInfo.isOVHNativeABMigrationEnabled();
    }

    public Integer getOvhNativeAbMigrationValue() {
        // Returns 0 when no version info is loaded; otherwise it unboxes the value from the
        // response.
        return ensureVersionLoaded() ? versionInfo.getOVHNativeABMigrationAbValue().intValue() : 0;
    }

    public boolean isNewHotelRatingReviewEnabled() {return getAbData().isNewHotelRatingReviewEnabled; }

    public boolean isSmsRetrieverAvailable() {
        // The AB flag is checked first. When it is off, Google Play services availability is never
        // queried; both must hold for true.
        return getAbData().isSmsRetrieverEnabled && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ContextProvider.INSTANCE.getContext()) == ConnectionResult.SUCCESS;
    }

    public boolean isPaytmWalletSdkFlow() {
        return getAbData().isPaytmWalletSdkFlow;
    }

    public boolean hasPlayIntegrityTokenFlag() {
        return ensureVersionLoaded() && versionInfo.getPlayIntegrityTokenFlag();
    }

    public boolean isBureauOtpLessLoginEnabled() {
        return ensureVersionLoaded() && versionInfo.isBureauOtpLessLoginEnabled();
    }

    public boolean isNewNotificationPermFlow() {
        // False when no version info is loaded.
        return ensureVersionLoaded() ? versionInfo.isNewNotificationPermFlow() : false;
    }

    public int getOneTapSignIn() {
        return ensureVersionLoaded() ? versionInfo.getOneTapSignIn() : 0;
    }

    public boolean isBottomSheetAboveStickyWidgetEnabled () {
        return ensureVersionLoaded() && versionInfo.isBottomSheetAboveStickyWidgetEnabled();
    }

    /** Whether booking-action notifications stay ongoing (server flag sticky_booking_notification). */
    public boolean isStickyBookingActionEnabled() {
        return ensureVersionLoaded() && versionInfo.stickyBookingActionNotification;
    }

    /** The user's saved payment methods from the loaded app config, or null before it loads. */
    public java.util.List<com.lormevan.consumer.api.model.UserPaymentMethod> getUserPaymentMethods() {
        // Returns the live list held in the version info, not a copy.
        return ensureVersionLoaded() ? versionInfo.userPaymentMethods : null;
    }

    // Getters that other names of this class (AppConfigStore, FeatureConfig, AppConfig2) were
    // called by; most read the loaded app config (VersionInfoResponse).

    public static AppConfig get() {
        // Alias of getInstance for callers using the shorter name.
        return getInstance();
    }

    /** Fetches the app config again now, with the AB data. */
    public void refresh(String source) {
        scheduleRefresh(0, true);
    }

    public VersionInfoResponse getVersionInfo() {
        // Same result as getVersionInfoIfLoaded.
        return ensureVersionLoaded() ? versionInfo : null;
    }

    /** The server sends pre-permission dialogs when the app is to ask for permissions. */
    public boolean isPermissionPromptEnabled() {
        VersionInfoResponse info = getVersionInfo();
        // True as soon as the dialogs object exists, even when it holds no dialog data.
        return info != null && info.getPrePermissionDialogs() != null;
    }

    public int getNewSignUpAmount() {
        return ensureVersionLoaded() ? versionInfo.newSignUpAmount : 0;
    }

    public boolean shouldShowHeroImageLogo() {
        return ensureVersionLoaded() && versionInfo.shouldShowHeroImageLogo();
    }

    public boolean shouldShowHeroImageUrl() {
        return ensureVersionLoaded() && versionInfo.shouldShowHeroImageUrl();
    }

    public String getHeroImageUrl() {
        return ensureVersionLoaded() ? versionInfo.getImageUrlToBeShownNow() : null;
    }

    public boolean isImageLoadTimeInFuture() {
        return ensureVersionLoaded() && versionInfo.isImageLoadTimeInFuture();
    }

    public String getStartTime() {
        return ensureVersionLoaded() ? versionInfo.getStartTime() : "";
    }

    public boolean isChatFeatureEnabled() {
        return ensureVersionLoaded() && versionInfo.isChatFeatureEnabled();
    }

    public boolean isMicroServiceDisabled() {
        return ensureVersionLoaded() && versionInfo.isMicroServiceDisabled();
    }

    /** On unless the config marks captains inactive. */
    public boolean isCaptainEnabled() {
        // Returns false before any config loads. A loaded config without an app features block
        // counts as enabled.
        return ensureVersionLoaded() && (versionInfo.appFeatures == null || !versionInfo.appFeatures.captainInactive);
    }

    public boolean isSavedHotelsEnabled() {
        return ensureVersionLoaded() && versionInfo.shouldEnableShortlist();
    }

    public boolean isSharingSavedHotelsEnabled() {
        return ensureVersionLoaded() && versionInfo.shouldAllowShortlistShare();
    }

    public boolean isReferralCampaignInactive() {
        // Counts as inactive when nothing is loaded, so campaign UI stays off until version info
        // arrives.
        return !ensureVersionLoaded() || !versionInfo.referralCampaignActive;
    }

    public boolean isUserLoggedIn() {
        return UserSession.isLoggedIn();
    }

    /** Guests may browse only when guest login is on. */
    public boolean isLoginRequired() {
        // The inverse of the AB guest-login switch, which defaults to the AB data's field value
        // before loading.
        return !isGuestLoginEnabled();
    }

    public boolean isNewTheme() {
        // Alias of isNewThemeEnabled; isNewLayout below is another alias, and useLegacyUi is its
        // inverse.
        return isNewThemeEnabled();
    }

    public boolean isNewLayout() {
        return isNewThemeEnabled();
    }

    /** This build is not the holiday-homes app, so its web links keep the app's own title. */
    public boolean useAlternateVacationTitle() { return false; }

    public boolean useLegacyUi() {
        return !isNewThemeEnabled();
    }

    /** The hour of the day from which breakfast is ordered for the next morning. */
    public static int getCutoffHour() {
        return 18;
    }

    /** The pre-pay A/B variant, sent as an analytics dimension. */
    public static int getPrePayConfig() {
        return getInstance().getRatePlanVariant();
    }

    /** True for a restricted (corporate) session, where stay extras are not offered. */
    public static boolean isRestricted() {
        return UserSession.getInstance().isCorporateUser();
    }

    public static boolean isTruecallerDisabled() {
        return false;
    }

    /** The onboarding screen's message from the AB variant, or null. */
    public String getNewOnboardingMessage2() {
        return getAbData().getNewOnboardingMessage();
    }

    public com.lormevan.consumer.core.auth.model.LoginOptionModel getLoginOptionModel() {
        return ensureVersionLoaded() ? versionInfo.getLoginOption() : null;
    }

    /** Country selection on the login options; on unless the login options turn it off. */
    public boolean isCountrySelectionEnabled() {
        LoginOptionModel model = getLoginOption();
        // Only an explicit false turns selection off. A missing model or an unset flag leaves it
        // on.
        return model == null || model.isCountrySelectionEnabled == null || model.isCountrySelectionEnabled;
    }

    /** The sign-up message (the sign-up bonus line) shows when there is a sign-up bonus. */
    public boolean isSignupMessageEnabled() {
        // getNewSignUpAmount is 0 before loading, so the message stays hidden until version info
        // arrives with a positive amount.
        return getNewSignUpAmount() > 0;
    }

    public boolean isSp1Enabled() {
        return getAbData().isSp1DealsEnabled;
    }

    public boolean isLocalityV2Enabled() {
        return getAbData().isLocalityV2Enabled;
    }

    public boolean isLandingAnimationEnabled() {
        return getAbData().isLandingAnimationEnabled;
    }

    public boolean isRelModeListCardShown() {
        return getAbData().showRelModeListCard;
    }

    public boolean shimmerEnabled() {
        // Same AB field as showShimmerOnNewListingPage.
        return getAbData().showShimmerOnNewListingPage;
    }

    public boolean hideScrollToTopButton() {
        // Inverse of the AB switch that isHomeScrollToTopEnabled returns.
        return !getAbData().isHomeScrollToTopEnabled;
    }

    /** The home screen's search widgets are off unless the AB data asks for the new search widget. */
    public boolean isSearchWidgetDisabled() {
        return !shouldShowNewSearchWidget();
    }

    public boolean isOnboardingEnabled() {
        return getAbData().isNewOnboardingScreen;
    }

    /** Whether search may look up places by location, from the remote setting location_search_enabled. */
    public boolean isLocationSearchEnabled() {
        // Boolean.TRUE.equals is false for a missing value or a non-Boolean value, so only a
        // stored true enables it.
        return Boolean.TRUE.equals(RemoteConfig.getValue("location_search_enabled"));
    }

    /** Whether listings show which friends stayed at a hotel, from the remote setting have_friends_stayed. */
    public boolean haveFriendsStayed() {
        return Boolean.TRUE.equals(RemoteConfig.getValue("have_friends_stayed"));
    }

    /** The image gallery shows a page counter instead of dots. */
    public boolean isGalleryCounterEnabled() {
        return getAbData().galleryCounter;
    }

    /** The url the app last opened with, kept by the launcher; null when none. */
    public String getStoredUrl() {
        return FeatureFlags.getPendingDeepLink();
    }

    /** Fetches the startup config, waiting at most timeoutMillis; the result is broadcast. */
    public void initialize(long timeoutMillis, AppConfigCallback callback) {
        // Delegates the fetch to AppConfigManager with "AppConfig" as the source tag and the given
        // timeout.
        AppConfigManager.getInstance().fetchVersionConfig("AppConfig", timeoutMillis);
    }

    /** The version info answer that the app's lazy init loads. */
    public VersionInfoResponse getLazyInitResponse() {
        // Same lazy load and null-when-absent result as getVersionInfo.
        return getVersionInfo();
    }

    /** The v3 home's switches, from the AB data (off when it doesn't send them). */
    public boolean isUnprocessedBookingSheetEnabled() {
        return getAbData().isUnprocessedBookingSheetEnabled;
    }

    public boolean shouldExpandUnprocessedBooking() {
        return getAbData().shouldExpandUnprocessedBooking;
    }

    public boolean isSearchResultsOnHomeEnabled() {
        return getAbData().isSearchResultsOnHomeEnabled;
    }

    public int getHomeShimmerVariant() {
        // Read from the AB data; before loading, it is whatever default value the AB data object
        // starts with.
        return getAbData().homeShimmerVariant;
    }
}
