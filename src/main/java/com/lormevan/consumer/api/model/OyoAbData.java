/*
 * Turns an A/B experiment response into flags. getAbConfigDataMap splits the response's config
 * string into key:value pairs, parseMap sets nine fields from eight of those keys, and parse joins
 * the two and copies the raw config, the variants object and the map onto the result. parse always
 * returns an object, falling back to a default one whose flags are false or 0 when the config is
 * missing or empty. Keys absent from the map leave their fields at the default.
 * getNewOnboardingMessage reads a text from the variants object that parse stored.
 */
package com.lormevan.consumer.api.model;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import unnamed.AppUtils;
import com.google.gson.JsonObject;
import unnamed.JsonUtils;
import unnamed.SafeLookup;
import unnamed.StringUtils;

public class OyoAbData extends BaseModel {

    /**
     * Config keys read by parseMap, each setting the boolean field of the matching name; a key
     * missing from the config leaves its field false.
     */
    public static final String KEY_RECENT_SEARCH = "rbl";
    public static final String KEY_SAVED_HOTELS = "svh";
    public static final String KEY_LAST_BOOKED_HOTEL_TOP = "lbht";
    public static final String KEY_GENERAL_MSG_FOR_HOTEL = "gmfh";
    public static final String KEY_NEW_ONBOARDING_SCREEN = "nobs";
    public static final String KEY_SHARE_SAVED_HOTELS= "sls";
    /**
     * Not a config key: getNewOnboardingMessage looks it up inside the object stored under nobs in
     * mVariants.
     */
    public static final String KEY_VARIANT_MSG = "message";


    public boolean isRecentSearchEnabled;
    public boolean isSavedHotelsEnabled;
    public boolean isLastBookedHotelTop;
    public boolean isHotelGeneralMessagingEnabled;
    public boolean isNewOnboardingScreen;
    /**
     * The whole config string as received, including the part before the first '|' that
     * getAbConfigDataMap discards.
     */
    public String abServiceConfig;



    /**
     * rmo sets showRelModeListCard in parseMap.
     */
    public static final String KEY_REL_MODE_LIST_CARD = "rmo";
    public static final String KEY_REL_MODE_SUSPECT = "rms";

    public boolean showRelModeListCard;
    /**
     * The response's variants object, copied in by parse and read by getNewOnboardingMessage.
     */
    public JsonObject mVariants;

    public boolean isSharingSavedHotelsEnabled;

    /**
     * Its value goes through StringUtils.parseInt into designVersion, and newTheme becomes true
     * only when that result is 1.
     */
    public static final String KEY_DESIGN_VERSION = "d2p0";

    /**
     * The key:value pairs of the config, as getAbConfigDataMap gives them.
     */
    public HashMap<String, String> abConfigDataMap;

    /**
     * parse and parseMap assign none of the fields from here down except designVersion and
     * newTheme, so after parse these hold 0 or false.
     */
    @RatePlanVariant
    public int ratePlanVariant;
    @SavedHotelV2ConfigValue
    public int savedHotelV2;
    @DatePaxStatus
    public int datePaxStatus;
    @AssistMode
    public int assistMode;
    public int gzipAbValue;
    public int isLocationUpdateOnScreen;
    public int shouldShowNewSearchWidget;
    public int homeCacheVersion;
    public int initD2P0;
    public boolean isFeedbackAsBottomWidgetEnabled;
    public boolean isHotel2x2Enabled;
    public boolean isInStayFeedbackDisabled;
    public boolean isHomeLoadTrackingEnabled;
    public boolean isUnprocessedBookingSheetEnabled;
    public boolean shouldExpandUnprocessedBooking;
    public boolean isSearchResultsOnHomeEnabled;
    public int homeShimmerVariant;
    public boolean dynamicGuestConfig;
    public int searchIntentLogMode;
    public boolean isHomePreloadEnabled;
    public boolean isHomeV3Enabled;
    public boolean deferFeedbackCollection;
    public int designVersion;
    public int unprocessed;
    public boolean guestLoginEnabled;
    public boolean newSearchHeaderEnabled;
    public boolean newSideMenuEnabled;
    public boolean guestCheckoutEnabled;
    public boolean guestListRoomConfigEnabled;
    public boolean isGuestLoginPersonalisationEnabled;
    public boolean isReferralFraudDetectionEnabled;
    public boolean isPayNowNudgeViewChangesEnabled;
    public boolean isCardTouchAnimationEnabled;
    public boolean isAltTileStyleEnabled;
    public boolean isLoggingForOtpDropEnabled;
    public boolean isBottomSheetAnimation;
    public boolean isShowCaseEnabled;
    public boolean isAutocompleteV2Enabled;
    public boolean isPaymentPageTrustEnabled;
    public boolean isPaymentPageModifyEnabled;
    public boolean isPaymentRemoteLoaderEnabled;
    public boolean isPaymentExitIntentEnabled;
    public boolean isNewPaymentFlowEnabled;
    public boolean isNewCheckoutUiEnabled;
    public boolean isPaymentPageLazyDataEnabled;
    public boolean isPaymentExitPopupEnabled;
    public boolean isPaymentVerificationChangeEnabled;
    public boolean isSocialLoginDisabled;
    public boolean isMopUxEnabled;
    public boolean payLaterEnable;
    public boolean isPaymentRefreshEnabled, isTaxInfoEnabled;
    public boolean isSp1DealsEnabled;
    public boolean isLocalityV2Enabled;
    public boolean isLandingAnimationEnabled;
    public boolean isNewSearch2Enabled;
    public boolean isMicroStayEnabled;
    public boolean isNearbyHotelPageEnabled;
    public boolean isNearbyLocalitiesPageEnabled;
    public boolean isDirectCitySearchEnabled;
    public String searchProps;
    public boolean shouldRedirectToOyoCoin;
    public boolean isNewHotelCouponPageEnabled;
    public boolean isShowLocationPermissionUpcomingBooking;
    public boolean isLocationListenerActive;
    public boolean wizardPlusFeature;
    public boolean showHomePageReferralNudge;
    public boolean shouldShowTax;
    public boolean shouldAskLocPermissionAtAuth;
    public boolean newTheme;
    public boolean galleryCounter;
    public boolean isNotificationChannelsEnabled;
    public boolean historyDeleteMyBookingPage;
    public boolean isFreeSearchDisabled;
    public boolean shouldShowAllHotelsIn2X2;
    public boolean isListingMrcEnabled;
    public boolean showLocalitiesHeaderOnSearch2;
    public boolean showShimmerOnNewListingPage;
    public boolean shouldSendGAEcomEvents;
    public boolean shouldShowInAppRating;
    public boolean canOpenWizardPage;
    public boolean showPostBookingAppRateCard;
    public boolean shouldRefreshHotelPageIfInBackground;
    public boolean isHomeScrollToTopEnabled;
    public boolean isNewHotelRatingReviewEnabled;
    public boolean isSmsRetrieverEnabled;
    public boolean isPaytmWalletSdkFlow;
    public boolean isErrorSnackbarV2Enabled;

    /** Variant of the rate plan experiment. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RatePlanVariant {
    }

    /** Variant of the saved hotels v2 experiment. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SavedHotelV2ConfigValue {
    }

    /** Variant of the date and guest picker experiment. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DatePaxStatus {
    }

    /** Variant of the assisted booking experiment. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AssistMode {
    }

    public static OyoAbData newInstance(String json) {
        return JsonUtils.fromJson(json, OyoAbData.class);
    }

    /**
     * A null response, or one with an empty config, yields default flags. In the empty-config case
     * abServiceConfig and mVariants are still copied, but abConfigDataMap stays null. The map is
     * stored as built, so later changes to it show in abConfigDataMap.
     */
    public static OyoAbData parse(OyoAbResponse response) {
        HashMap<String, String> map = getAbConfigDataMap(response);
        OyoAbData data = parseMap(map);
        if (data == null)
            data = new OyoAbData();
        if (response != null) {
            data.abServiceConfig = response.config;
            data.mVariants = response.variants;
            data.abConfigDataMap = map;
        }
        return data;
    }

    /**
     * Returns null only for a null map, which parse then replaces with a default instance. Each
     * key is tested with containsKey first, so an absent key leaves its field at the default
     * instead of passing null to the converters.
     */
    private static OyoAbData parseMap(HashMap<String, String> map) {
        OyoAbData data = null;
        if (null != map) {
            data = new OyoAbData();
            if (map.containsKey(KEY_RECENT_SEARCH)) {
                data.isRecentSearchEnabled = AppUtils.isTrueString(map.get(KEY_RECENT_SEARCH));
            }
            if (map.containsKey(KEY_SAVED_HOTELS)) {
                data.isSavedHotelsEnabled = AppUtils.isTrueString(map.get(KEY_SAVED_HOTELS));
            }
            if (map.containsKey(KEY_LAST_BOOKED_HOTEL_TOP)) {
                data.isLastBookedHotelTop = AppUtils.isTrueString(map.get(KEY_LAST_BOOKED_HOTEL_TOP));
            }
            if (map.containsKey(KEY_SHARE_SAVED_HOTELS)) {
                data.isSharingSavedHotelsEnabled = AppUtils.isTrueString(map.get(KEY_SHARE_SAVED_HOTELS));
            }
            if (map.containsKey(KEY_GENERAL_MSG_FOR_HOTEL)) {
                data.isHotelGeneralMessagingEnabled = AppUtils.isTrueString(map.get(KEY_GENERAL_MSG_FOR_HOTEL));
            }
            if (map.containsKey(KEY_NEW_ONBOARDING_SCREEN)) {
                data.isNewOnboardingScreen = AppUtils.isTrueString(map.get(KEY_NEW_ONBOARDING_SCREEN));
            }
            if (map.containsKey(KEY_DESIGN_VERSION)) {
                data.designVersion = StringUtils.parseInt(map.get(KEY_DESIGN_VERSION));
                // Example: d2p0:1 gives designVersion 1 and newTheme true; any other parsed number
                // leaves newTheme false.
                data.newTheme = data.designVersion == 1;
            }
            if (map.containsKey(KEY_REL_MODE_LIST_CARD)) {
                data.showRelModeListCard = AppUtils.isTrueString(map.get(KEY_REL_MODE_LIST_CARD));
            }
        }

        return data;
    }

    /**
     * Text before the first '|' is skipped, and each later '|'-separated entry splits at its first
     * ':', so "a:b:c" gives key a and value "b:c". Entries without ':', or with an empty key or
     * value, are dropped, and a repeated key keeps its last value. Example:
     * "v1|rbl:1|bad|svh:|d2p0:2" yields {rbl=1, d2p0=2}. A config with no '|', or with nothing
     * after it, yields an empty map, not null.
     */
    public static HashMap<String, String> getAbConfigDataMap(OyoAbResponse response) {
        if (response == null || TextUtils.isEmpty(response.config)) {
            return null;
        }

        HashMap<String, String> map = new HashMap<>();

        String config = response.config;
        int delim = config.indexOf('|');
        boolean valid = (delim >= 0) && (delim + 1 < config.length());

        String[] fields = null;
        if (valid) {
            // split drops trailing empty strings, and any empty entry in the middle fails the ':'
            // check below.
            fields = config.substring(delim + 1).split("\\|");
            valid = (null != fields && fields.length > 0);
        }

        if (valid) {
            map = new HashMap<>();

            for (String entry : fields) {
                delim = entry.indexOf(':');
                valid = (delim >= 0) && (delim + 1 < entry.length());
                if (valid) {
                    String key = entry.substring(0, delim);
                    String value = entry.substring(delim + 1, entry.length());
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        map.put(key, value);
                    }
                }
            }
        }

        return map;
    }

    /**
     * Looks up the nobs object in mVariants, then the message string inside it; mVariants is set
     * by parse.
     */
    public String getNewOnboardingMessage() {
        return SafeLookup.lookupString(KEY_VARIANT_MSG, SafeLookup.lookupObject(KEY_NEW_ONBOARDING_SCREEN, mVariants));
    }
}
