/*
 * Holds the app configuration returned by the server, built from JSON by newInstance, and adds
 * logic on top of some fields. The user's payment methods can be looked up by provider or id and
 * replaced in place. The hero image is gated by a start and end time window checked against the
 * current clock. Popup campaigns are capped per popup using show counts kept in AppPreferences as
 * a JSON list: getNextPopUp reads those counts, and a popup's count grows only when
 * saveIncreasedValueForPopup is called with its id.
 */
package com.lormevan.consumer.api.model;

import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import com.lormevan.consumer.core.api.model.CalendarConfig;
import com.lormevan.consumer.core.api.model.CountryConfig;
import com.lormevan.consumer.core.api.model.GdprQuestion;
import com.lormevan.consumer.core.api.model.HapticModel;
import com.lormevan.consumer.core.api.model.LocationUpdateMetaData;
import com.lormevan.consumer.core.api.model.LoginScreenData;
import com.lormevan.consumer.core.api.model.PermissionDialogData;
import com.lormevan.consumer.core.api.model.TripTypeConfig;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.core.auth.model.LoginOptionModel;
import com.lormevan.consumer.search_v2.network.model.SoldOutConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.DateUtils;
import unnamed.JsonField;
import unnamed.JsonUtils;
import unnamed.TypeReference;

public class VersionInfoResponse extends BaseModel {

    @JsonField(name = "expiry_timestamp")
    public long expiryTimestamp;

    @JsonField(name = "anonymous_user")
    public AnonymousUser anonymousUser;

    /**
     * Scanned in list order by the lookup and update methods below, where the first match wins.
     */
    @JsonField(name = "user_payment_methods")
    public List<UserPaymentMethod> userPaymentMethods;

    @JsonField(name = "country_code")
    public String countryCode;

    @JsonField(name = "customer_care_number")
    public String customerCareNumber;

    @JsonField(name = "new_sign_up_amount")
    public int newSignUpAmount;

    @JsonField(name = "popup_campaigns")
    public List<GenericPopup> popups;

    /**
     * Starts as false for instances created by the no-argument constructor.
     */
    @JsonField(name = "referral_campaign_active")
    public boolean referralCampaignActive = false;

    @JsonField(name = "hero")
    public Hero heroObject;

    @JsonField(name = "disable_micro_service")
    public boolean disableMicroService;

    @JsonField(name = "rooms_configurable")
    public boolean roomsConfigurable;

    @JsonField(name = "forced_ssl")
    public boolean forcedSsl;

    public boolean forceUpgrade;

    public boolean recommendedUpgrade;

    /**
     * The null-safe wrappers below read this object. When it is null, each of them returns false
     * except shouldShowRPD, which returns true.
     */
    @JsonField(name = "features")
    public AppFeatures appFeatures;

    @JsonField(name = "oyo_captain_detail_url")
    public String captainDetailUrl;

    /**
     * Starts as true for instances created by the constructor, unlike the other flags here.
     */
    @JsonField(name = "sticky_booking_notification")
    public boolean stickyBookingActionNotification = true;

    @JsonField(name = "ab_service_data")
    public OyoAbResponse abServiceData;

    @JsonField(name="corporate_enabled")
    public boolean isCorporateEnabled;

    public VersionInfoResponse() {
    }

    public static VersionInfoResponse newInstance(String jsonData) {
        return JsonUtils.fromJson(jsonData, VersionInfoResponse.class);
    }


    /**
     * Linear scan returning the first method whose provider equals key, or null when none does. A
     * null key never matches, because equals(null) is false.
     */
    public UserPaymentMethod getAccountByProvider(String key) {
        for (UserPaymentMethod userPaymentMethod : userPaymentMethods) {
            if (userPaymentMethod.provider.equals(key)) {
                return userPaymentMethod;
            }
        }
        return null;
    }

    /**
     * Same first-match scan, comparing numeric ids; returns null when no entry has upmId.
     */
    public UserPaymentMethod getAccountByUpmId(long upmId) {
        for (UserPaymentMethod userPaymentMethod : userPaymentMethods) {
            if (userPaymentMethod.id == upmId) {
                return userPaymentMethod;
            }
        }
        return null;
    }

    /**
     * Replaces the first entry whose provider equals the updated one's, keeping its position; the
     * index is counted by hand because the enhanced for loop has none. The loop stops right after
     * the replacement. If no provider matches, the list is left unchanged and the updated method
     * is not added.
     */
    public void updateUserPaymentMethod(UserPaymentMethod updatedUpm) {
        int index = 0;
        for (UserPaymentMethod userPaymentMethod : userPaymentMethods) {
            if (userPaymentMethod.provider.equals(updatedUpm.provider)) {
                userPaymentMethods.set(index, updatedUpm);
                break;
            }
            index++;
        }
    }

    /**
     * Needs a hero with a non-empty image URL and a current time strictly inside its start and end
     * times. Unlike getImageUrlToBeShownNow, a hero with no times returns false here.
     */
    public boolean shouldShowHeroImageUrl() {
        return heroObject != null && !TextUtils.isEmpty(heroObject.heroImageUrl) && isTimeWithinBounds(heroObject.startTime, heroObject.endTime);
    }

    /**
     * Reads only the logo flag, without checking the image URL or the time window.
     */
    public boolean shouldShowHeroImageLogo() {
        return heroObject != null && heroObject.showHeroImageLogo;
    }

    /**
     * The ternary binds loosest, so the whole && and || chain is its test. For example, with a URL
     * and times of 10:00 and 12:00, a current time of 11:00 returns the URL and 13:00 returns
     * null. If only one time is set, the result rests on isTimeWithinBounds.
     */
    public String getImageUrlToBeShownNow() {
        // Without a time window the image is always shown
        return heroObject != null && !TextUtils.isEmpty(heroObject.heroImageUrl)
                && ((TextUtils.isEmpty(heroObject.startTime) && TextUtils.isEmpty(heroObject.endTime))
                || isTimeWithinBounds(heroObject.startTime, heroObject.endTime)) ? heroObject.heroImageUrl : null;
    }

    /**
     * True only when a hero image and a start time exist, the start time parses, and now is before
     * it. The end time is not consulted, and a failed parse gives false.
     */
    public boolean isImageLoadTimeInFuture() {
        if (heroObject != null && !TextUtils.isEmpty(heroObject.heroImageUrl) && !TextUtils.isEmpty(heroObject.startTime)) {
            Calendar ca1 = DateUtils.parseDate(heroObject.startTime);
            Calendar ca2 = Calendar.getInstance();
            if (ca2 != null && ca1 != null) {
                return ca2.before(ca1);
            }
        }
        return false;
    }

    /**
     * Both times must parse, and a null from either parse returns false. The test is strict at
     * both ends: with 10:00 and 12:00, 11:00 gives true, while exactly 10:00 or 12:00 gives false.
     */
    private boolean isTimeWithinBounds(String startTime, String endTime) {
        Calendar ca1 = DateUtils.parseDate(startTime);
        Calendar ca2 = DateUtils.parseDate(endTime);
        if (ca1 == null || ca2 == null) {
            return false;
        }
        try {
            if (Calendar.getInstance().after(ca1) && Calendar.getInstance().before(ca2)) {
                return true;
            }
        } catch (Exception e) {
            // Any exception from the comparison is reported to Crashlytics, and the method then
            // falls through to false.
            Crashlytics.logException(e);
        }
        return false;
    }

    public boolean shouldShowPremiumPromotion() {
        return appFeatures != null && appFeatures.showPremiumPromotion;
    }

    public boolean isChatFeatureEnabled() {
        return appFeatures != null && appFeatures.isChatEnabled;
    }

    public boolean shouldShowHotelCoupons() {
        return appFeatures != null && appFeatures.showHotelCoupons;
    }

    public boolean shouldShowPersonalizedCity() {
        return appFeatures != null && appFeatures.shouldShowPersonalizedCity;
    }

    /**
     * Defaults to true when no features object arrived; it is the one wrapper here that does so.
     */
    public boolean shouldShowRPD() {
        return appFeatures == null || appFeatures.shouldShowRPD;
    }

    public boolean shouldEnableShortlist() {
        return appFeatures != null && appFeatures.enableShortlist;
    }

    public boolean shouldAllowShortlistShare() {
        return appFeatures != null && appFeatures.allowShortlistShare;
    }

    /**
     * Returns an empty string rather than null when there is no hero.
     */
    public String getStartTime() {
        return heroObject != null ? heroObject.startTime : "";
    }

    public boolean isMicroServiceDisabled() {
        return disableMicroService;
    }

    /**
     * Returns the first popup in server order that targets screenName and whose saved show count
     * is below its metaData.frequency. A popup with no saved record counts as 0. For example, with
     * frequency 3 and a saved freq of 2 the popup is returned; after one more save its freq is 3
     * and it is skipped.
     */
    public GenericPopup getNextPopUp(String screenName) {
        if (AppUtils.isCollectionEmpty(popups)) {
            // Reset Pref if the popp up is empty
            AppPreferences.setGenericPopupData("");
            return null;
        }
        // Read once per call, so every popup in the loop is checked against the same snapshot of
        // counts.
        List<PopupPrefData> popupDataList = getSavedPopupPrefData();
        for (GenericPopup popup : popups) {
            if (popup.isForScreen(screenName) && getPopupData(popupDataList, popup.id).freq < popup.metaData.frequency) {
                return popup;
            }
        }
        return null;
    }

    /**
     * Rebuilds the stored list from the current popups only, so records for popups the server no
     * longer sends are dropped. The record whose id matches gets freq + 1. If no current popup has
     * that id, nothing is incremented but the list is still rewritten, and with no popups the
     * saved list becomes empty.
     */
    public void saveIncreasedValueForPopup(int id) {
        List<PopupPrefData> popupDataList = getSavedPopupPrefData();
        List<PopupPrefData> popupSaveList = new ArrayList<>();
        if (!AppUtils.isCollectionEmpty(popups)) {
            for (GenericPopup popup : popups) {
                // getPopupData hands back the stored object itself, so incrementing data.freq
                // changes the same record that goes into popupSaveList.
                PopupPrefData data = getPopupData(popupDataList, popup.id);
                if (data.id == id) {
                    data.freq += 1;
                }
                popupSaveList.add(data);
            }
        }
        // The anonymous TypeReference subclass carries the generic List<PopupPrefData> type to the
        // serializer, which a plain List.class could not express.
        AppPreferences.setGenericPopupData(JsonUtils.toJson(popupSaveList, new TypeReference<List<PopupPrefData>>() {
        }.getType()));
    }

    /**
     * Returns the saved record with this id, or a new record with freq 0 when the list is null,
     * empty or lacks that id. The new record is not added to the list.
     */
    private PopupPrefData getPopupData(List<PopupPrefData> popupDataList, int id) {
        if (!AppUtils.isCollectionEmpty(popupDataList)) {
            for (PopupPrefData data : popupDataList) {
                if (data.id == id) return data;
            }
        }
        return new PopupPrefData(id);
    }

    /**
     * Never returns null: an empty preference and a parse that yields null both produce a new
     * empty list.
     */
    private List<PopupPrefData> getSavedPopupPrefData() {
        String preText = AppPreferences.getGenericPopupData();
        List<PopupPrefData> popupDataList = null;
        if (!TextUtils.isEmpty(preText)) {
            popupDataList = JsonUtils.fromJson(AppPreferences.getGenericPopupData(), new TypeReference<List<PopupPrefData>>() {
            }.getType());
        }
        if (popupDataList == null) {
            popupDataList = new ArrayList<>();
        }
        return popupDataList;
    }

    /**
     * One saved entry per popup: its id and how many times it has been counted as shown.
     */
    static class PopupPrefData extends BaseModel {
        int id;
        int freq;

        private PopupPrefData() {
        }

        private PopupPrefData(int id) {
            this.id = id;
        }
    }

    /**
     * Null when no A/B service data was received; otherwise returns that data's config text.
     */
    public String getOyoAbConfig() {
        return abServiceData != null ? abServiceData.config : null;
    }

    @JsonField(name = "locale")
    private String locale;

    @JsonField(name = "dynamic_calendar_enabled")
    public boolean isDynamicCalendarEnabled;

    @JsonField(name = "date_guest_change_popup_enabled")
    private boolean dateGuestChangePopupEnabledHpv3;

    @JsonField(name = "user_segment")
    private String userSegmentConfig;

    @JsonField(name = "guest_user_min_mob_email")
    private boolean notAskMobileForGuestUser;

    @JsonField(name = "country_config")
    private CountryConfig countryConfig;

    @JsonField(name = "phone_code")
    public String phoneCode;

    @JsonField(name = "client_platform")
    private String clientPlatform;

    @JsonField(name = "autocomplete_url")
    public String autocompleteUrl;

    @JsonField(name = "developer_options_magic_key")
    private String developerOptionsMagicKey;

    @JsonField(name = "persona_trip_type")
    public String personaTripType;

    @JsonField(name = "user_preferred_country_code")
    public String userPreferredCountryCode;

    @JsonField(name = "user_search_intent_config")
    public UserSearchIntentConfig userSearchIntentConfig;

    @JsonField(name = "trip_type_config")
    public TripTypeConfig tripTypeConfig;

    @JsonField(name = "location_update_meta_data")
    public LocationUpdateMetaData locationUpdateMetaData;

    @JsonField(name = "haptic")
    public HapticModel hapticModel;

    @JsonField(name = "recently_widget_active")
    private boolean recentlyWidgetActive;

    @JsonField(name = "use_login_mode_identifier")
    public boolean useLoginModeIdentifier;

    @JsonField(name = "location_permission_config_enabled")
    private boolean locationPermissionConfigEnabled;

    @JsonField(name = "home_page_variant")
    private int homePageVariant;

    @JsonField(name = "home_page_widget_cache_disabled")
    private boolean homePageWidgetCacheDisabled;

    @JsonField(name = "lazy_init_enabled")
    private boolean lazyInitEnabled;

    @JsonField(name = "sold_out_config")
    private SoldOutConfig soldOutConfig;

    @JsonField(name = "moengage_in_app_dialog_enabled")
    private boolean moEngageInAppDialogEnabled;

    @JsonField(name = "web_url")
    private String mWebUrl;

    @JsonField(name = "send_cell_tower_data")
    private boolean sendCellTowerData;

    @JsonField(name = "hide_gender_info")
    private boolean hideGenderInfo;

    @JsonField(name = "hide_marital_info")
    private boolean hideMaritalInfo;

    @JsonField(name = "gdpr_questions")
    public ArrayList<GdprQuestion> gdprQuestions;

    @JsonField(name = "new_calendar_enabled")
    private boolean newCalendarEnabled;

    @JsonField(name = "booking_redirection_enabled")
    private boolean bookingRedirectionEnabled;

    @JsonField(name = "dancenter")
    private boolean dancenter;

    @JsonField(name = "payment_callback_variant")
    private int paymentCallbackVariant;

    @JsonField(name = "autocomplete_bff_migration")
    public boolean autocompleteBffMigration;

    @JsonField(name = "ab_config_ga_threshold_length")
    private String abConfigGaThresholdLength;

    @JsonField(name = "pre_permission_dialogs")
    private PermissionDialogData.Config prePermissionDialogs;

    @JsonField(name = "first_fold_image_carousel")
    private boolean firstFoldImageCarouselStatus;

    @JsonField(name = "login_options")
    private LoginOptionModel loginOption;

    @JsonField(name = "date_change_buffer_enabled")
    public boolean dateChangeBufferEnabled;

    @JsonField(name = "in_app_popup_widget")
    private boolean inAppPopupWidget;

    @JsonField(name = "calendar_config")
    public CalendarConfig calendarConfig;

    @JsonField(name = "premium_native_landing_enabled")
    private boolean premiumNativeLandingEnabled;

    @JsonField(name = "onboarding_data")
    public List<LoginScreenData> onBoardingData;

    @JsonField(name = "ovh_native_ab_migration_enabled")
    private boolean ovhNativeAbMigrationEnabled;

    @JsonField(name = "ovh_native_ab_migration_ab_value")
    private Integer ovhNativeAbMigrationAbValue;

    @JsonField(name = "play_integrity_token")
    private boolean playIntegrityTokenFlag;

    @JsonField(name = "otp_less_login_enabled")
    private boolean bureauOtpLessLoginEnabled;

    @JsonField(name = "new_notification_perm_flow")
    private boolean newNotificationPermFlow;

    @JsonField(name = "one_tap_sign_in")
    private int oneTapSignIn;

    @JsonField(name = "bottom_sheet_above_sticky_widget")
    private boolean bottomSheetAboveStickyWidgetEnabled;

    public String getLocale() {
        return locale;
    }

    public boolean isDateGuestChangePopupEnabledHpv3() {
        return dateGuestChangePopupEnabledHpv3;
    }

    public String getUserSegmentConfig() {
        return userSegmentConfig;
    }

    public boolean shouldNotAskMobileForGuestUser() {
        return notAskMobileForGuestUser;
    }

    public CountryConfig getCountryConfig() {
        return countryConfig;
    }

    public String getClientPlatform() {
        return clientPlatform;
    }

    public String getDeveloperOptionsMagicKey() {
        return developerOptionsMagicKey;
    }

    public boolean isRecentlyWidgetActive() {
        return recentlyWidgetActive;
    }

    public boolean isLocationPermissionConfigEnabled() {
        return locationPermissionConfigEnabled;
    }

    public int getHomePageVariant() {
        return homePageVariant;
    }

    public boolean isLazyInitEnabled() {
        return lazyInitEnabled;
    }

    public boolean isHomePageWidgetCacheDisabled() {
        return homePageWidgetCacheDisabled;
    }

    public SoldOutConfig getSoldOutConfig() {
        return soldOutConfig;
    }

    public boolean isMoEngageInAppDialogEnabled() {
        return moEngageInAppDialogEnabled;
    }

    public String getmWebUrl() {
        return mWebUrl;
    }

    public boolean shouldSendCellTowerData() {
        return sendCellTowerData;
    }

    public boolean getHideGenderInfo() {
        return hideGenderInfo;
    }

    public boolean getHideMaritalInfo() {
        return hideMaritalInfo;
    }

    public boolean isNewCalendarEnabled() {
        return newCalendarEnabled;
    }

    public boolean isBookingRedirectionEnabled() {
        return bookingRedirectionEnabled;
    }

    public boolean isDancenter() {
        return dancenter;
    }

    public int getPaymentCallbackVariant() {
        return paymentCallbackVariant;
    }

    public String getAbConfigGaThresholdLength() {
        return abConfigGaThresholdLength;
    }

    public PermissionDialogData.Config getPrePermissionDialogs() {
        return prePermissionDialogs;
    }

    public boolean getFirstFoldImageCarouselStatus() {
        return firstFoldImageCarouselStatus;
    }

    public LoginOptionModel getLoginOption() {
        return loginOption;
    }

    /**
     * Replaces the login options that came from the server, and getLoginOption returns the new
     * value from then on.
     */
    public void setLoginOption(LoginOptionModel loginOption) {
        this.loginOption = loginOption;
    }

    public boolean shouldShowInAppPopupWidget() {
        return inAppPopupWidget;
    }

    public boolean isOYOPremiumNativeLandingEnabled() {
        return premiumNativeLandingEnabled;
    }

    public boolean isOVHNativeABMigrationEnabled() {
        return ovhNativeAbMigrationEnabled;
    }

    public boolean getPlayIntegrityTokenFlag() {
        return playIntegrityTokenFlag;
    }

    public boolean isBureauOtpLessLoginEnabled() {
        return bureauOtpLessLoginEnabled;
    }

    public boolean isNewNotificationPermFlow() {
        return newNotificationPermFlow;
    }

    public int getOneTapSignIn() {
        return oneTapSignIn;
    }

    public boolean isBottomSheetAboveStickyWidgetEnabled() {
        return bottomSheetAboveStickyWidgetEnabled;
    }

    /**
     * Zero when the server sent no value.
     */
    public Integer getOVHNativeABMigrationAbValue() {
        return ovhNativeAbMigrationAbValue == null ? 0 : ovhNativeAbMigrationAbValue;
    }

    /**
     * Overwrites userSearchIntentConfig, the same field that the user_search_intent_config key
     * fills during parsing.
     */
    public void setCityLocalityIntentConfig(UserSearchIntentConfig userSearchIntentConfig) {
        this.userSearchIntentConfig = userSearchIntentConfig;
    }

    /**
     * Static: parses the given JSON text into a new CalendarConfig, and neither reads nor sets the
     * calendarConfig field.
     */
    public static CalendarConfig getCalendarConfig(String json) {
        return JsonUtils.fromJson(json, CalendarConfig.class);
    }
}
