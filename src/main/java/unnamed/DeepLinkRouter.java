/*
 * Routes an incoming Uri to an app screen, dialog, web view or system action, and reports whether
 * it acted on it. handleDeepLink tests the Uri against a long ordered chain of predicates, mostly
 * built on matchesPathSegment and its siblings. These compare one path segment and retry one
 * position later when the first segment is two lowercase letters. The first predicate that matches
 * picks the branch, so the order settles links that several predicates accept. Each branch builds
 * an Intent with the helpers below or a builder and starts it on the given Context, and several
 * require that Context to be a BaseActivity or an Activity; handled links are then tracked and
 * reported to the optional callback. The handleUri* wrappers fill in null for the arguments they
 * omit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.AccountDetailActivity;
import com.lormevan.consumer.activity.AccountDetailActivity;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.GenericPermissionActivity;
import com.lormevan.consumer.activity.LocationPermissionActivity;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.RRV2BreadCrumbs;
import com.lormevan.consumer.api.model.RRV2Filters;
import com.lormevan.consumer.api.model.RouteResolverV2;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.Shortlist;
import com.lormevan.consumer.activity.BookingListActivity;
import com.lormevan.consumer.brandlanding.view.BrandLandingActivity;
import com.lormevan.consumer.api.model.LocationData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.activity.FeedbackActivity;
import com.lormevan.consumer.activity.FoodMenuActivity;
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache;
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig;
import com.lormevan.consumer.home.v2.view.FullScreenVideoActivity;
import com.lormevan.consumer.home.v2.view.HomePageReferralNudge;
import com.lormevan.consumer.home.v2.view.InAppPopupDialogFragment;
import com.lormevan.consumer.home.v2.view.MWebFragment;
import com.lormevan.consumer.home.v3.view.HomeFragmentV3;
import com.lormevan.consumer.activity.AccountDetailActivity;
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel;
import com.lormevan.consumer.hotel_v2.view.HotelDetailFragment;
import com.lormevan.consumer.hotel_v2.view.hotelmediadetails.HotelMediaDetailsActivity;
import com.lormevan.consumer.hotel_v2.view.hotelmediadetails.HotelMediaDetailsDialog;
import com.lormevan.consumer.activity.HotelLocationActivity;
import com.lormevan.consumer.activity.FeedbackActivity;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.offerzone.view.OfferZoneActivity;
import com.lormevan.consumer.oyoCurrency.OyoCurrencyDetailActivity;
import com.lormevan.consumer.activity.WalletPageActivity;
import com.lormevan.consumer.oyopremium.OyoPremiumActivity;
import com.lormevan.consumer.oyowizard.ui.WizardPageActivity;
import com.lormevan.consumer.referral.milestone.view.RewardsActivity;
import com.lormevan.consumer.referral.milestone.view.RewardsActivity;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;
import com.lormevan.consumer.activity.ReferralActivity;
import com.lormevan.consumer.activity.ReferralActivity;
import com.lormevan.consumer.social_login.CountryLangSelectionActivity;
import com.lormevan.consumer.softcheckin.model.SoftCheckInInitData;
import com.lormevan.consumer.softcheckin.view.SingleFrameContainerActivity;
import com.lormevan.consumer.activity.FeedbackActivity;
import com.lormevan.consumer.activity.PaymentListActivity;
import com.lormevan.consumer.wizardplus.ui.fragments.BaseNavActivity;
import com.lormevan.consumer.wizardplus.ui.fragments.WizardPlansBottomSheet;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Deep link routing and navigation.
 */
@Deprecated
public class DeepLinkRouter {

    /**
     * Log tag passed to every AppLogger.debug call in handleDeepLink and in isRouteResolverUri.
     */
    public static final String TAG;
    /**
     * Dash-wrapped category words that isHotelPathUri looks for inside the lowercased first path
     * segment; the leading and trailing dashes mean a word must sit between other text, as in
     * "456-budget-stay".
     */
    public static final String[] CATEGORY_SUFFIXES;

    static {
        TAG = "we2";
        CATEGORY_SUFFIXES = new String[]{"-budget-", "-premium-", "-mid-range-", "-elite-", "-flagship-", "-studio-stay-",
                "-apartment-", "-villas-", "-luxury-hotel-"};
    }

    /**
     * Returns true when a branch acted on the link. It returns false for a null or empty Uri, for
     * links diverted to a web view by the first two checks, for unmatched links and for branches
     * whose required data is missing. source, extras, callback and sharedElement may each be null.
     * Most branches pass extras on as the "intent_extras" extra, and the wizard branches write
     * into it, so a caller's Bundle can come back changed.
     */
    public static boolean handleDeepLink(Context context, Uri uri, String source, Bundle extras, DeepLinkCallback callback, Pair<View, String> sharedElement) {
        // The null test runs before toString so a null Uri returns false instead of throwing.
        if (uri == null || uri.toString().isEmpty()) return false;

        // In mweb-only mode every link except share-text, call and action-view links stops here.
        // Only brand-host links are actually shown, in the home web fragment or a web view, and
        // false is returned even then, so neither tracking nor the callback runs.
        if (shouldHandleInWebView(uri)) {
            if (isVacationBrandHost(uri)) openMwebOrHome(context, uri, extras, false);
            return false;
        }
        // Brand-host links in the vacation flavor with the preference on open in the in-app web
        // view with is_weblink set, and return false without tracking or a callback.
        if (shouldOpenTrustedActivity(uri)) {
            openMweb(context, uri, extras);
            return false;
        }
        // handled starts true and a branch sets it false only when it cannot act. trackEvent stays
        // null in branches that name no page, and the callback then receives null.
        boolean handled = true;
        String trackEvent = null;
        // The first matching predicate wins. For example a "/search?city=x" link is claimed by
        // isCitySearchUri long before isRouteResolverUri, which also accepts any first segment
        // starting with "search", is reached.
        if (isWizardPlusUri(uri)) {
            AppLogger.debug(TAG, "isWizardPlus: true");
            Intent i = new Intent(context, BaseNavActivity.class);
            i.putExtra("frame_type", "wizard_plus_base_frame");
            context.startActivity(i);
        } else if (isCopyCodeUri(uri)) {
            AppLogger.debug(TAG, "isCopyCodeUri: true");
            // The text parameter is copied as given; when it is absent, null is passed to
            // copyToClipboard.
            String couponCode = uri.getQueryParameter("text");
            AppUtils.copyToClipboard(context, couponCode);
            // Only style=dark_theme shows the custom snackbar, which needs a BaseActivity Context
            // because of the cast. label falls back to a string resource, icon falls back to the
            // fixed value below, and text_color is passed through unchanged, possibly null.
            if ("dark_theme".equals(uri.getQueryParameter("style"))) {
                String message = uri.getQueryParameter("label");
                if (message == null) {
                    message = ResourceUtils.getString(R.string.review_copied);
                }
                String tickIcon = uri.getQueryParameter("icon");
                if (tickIcon == null)
                    tickIcon = String.valueOf(3082);
                String color = uri.getQueryParameter("text_color");
                AppUtils.showCustomSnackbar(new SnackbarConfig(message, tickIcon, color,
                        R.color.black), (BaseActivity) context);
            } else {
                AppUtils.showSnackbar(R.string.coupon_code_copied, null);
            }
        } else if (isFeedbackFormUri(uri)) {
            AppLogger.debug(TAG, "isFeedbackFormUri: True");
            openUserFeedback(context, uri);
        } else if (isHotelIdSearchUri(uri)) {
            AppLogger.debug(TAG, "isSearchHotelListUri: true");
            openHotelIdSearch(context, uri, source, extras);
            trackEvent = "Listing";
        } else if (isCityUri(uri)) {
            AppLogger.debug(TAG, "isCityUri: true");
            // extractCityName returns the text after "hotels-in-" or "oyos-in-":
            // "/oyos-in-springfield" gives "springfield".
            String cityName = extractCityName(uri);
            openCityListing(context, cityName, uri, source, extras);
            trackEvent = "Search Page 1";
        } else if (isListingUri(uri)) {
            AppLogger.debug(TAG, "isListing: true");
            // City name and id come from the map that AppUtils.parseListingUrl builds from the
            // whole link; the id string goes through StringUtils.toInt, so its handling of a
            // missing city_id decides cityId.
            Pair<String, Map<String, String>> params = parseListingParams(uri);
            String city = params.second.get("city_name");
            int cityId = StringUtils.toInt(params.second.get("city_id"));
            openListingWithCity(context, city, cityId, uri, source, extras);
            trackEvent = "Search Page 1";
        } else if (isReferralUri(uri)) {
            AppLogger.debug(TAG, "isReferralUri: true");
            Intent i;
            if (!AppConfig.getInstance().isNewTheme()) {
                i = new Intent(context, ReferralActivity.class);
            } else i = new Intent(context, ReferralActivity.class);
            // The whole link is forwarded so the referral screen can read its own parameters.
            i.putExtra("deep_link", uri.toString());
            startIntentWithBundle(context, i, extras);
            trackEvent = "Invite and earn";
        } else if (isReferralNudgeUri(uri)) {
            AppLogger.debug(TAG, "isReferralNudgeUri: true");
            // The nudge comes from cached home-page widget configs; when none fits, nothing
            // appears but the link still counts as handled.
            showReferralNudge(context);
            trackEvent = "Referral Nudge";
        } else if (isReferralOffersUri(uri)) {
            AppLogger.debug(TAG, "isReferralOffersUri: true");
            Intent intent = new Intent(context, ReferralActivity.class);
            intent.putExtra("deep_link", uri.toString());
            context.startActivity(intent);
            trackEvent = "Referral Rewards";
        } else if (isInAppPopupUri(uri)) {
            AppLogger.debug(TAG, "isInAppPopupUri: true");
            showInAppPopup(context);
            trackEvent = "In App PIP View";
        } else if (isStoryDetailUri(uri)) {
            AppLogger.debug(TAG, "isFullScreenVideoUri: true");
            Intent intent = new Intent(context, FullScreenVideoActivity.class);
            intent.putExtra("intent_extras", extras);
            context.startActivity(intent);
            trackEvent = "home_full_screen_video_activity";
        } else if (isAccountUri(uri)) {
            AppLogger.debug(TAG, "isAccountUri: true");
            context.startActivity(AppConfig.getInstance().isNewTheme() ?
                    new Intent(context, AccountDetailActivity.class) :
                    new Intent(context, AccountDetailActivity.class));
            trackEvent = "Profile Page";
        } else if (isMoreUri(uri)) {
            AppLogger.debug(TAG, "isYouSectionUri: true");
            startIntentWithBundle(context, new Intent(context, AccountDetailActivity.class), extras);
            trackEvent = "HomeMyAccountScreen";
        } else if (isNearbyUri(uri)) {
            AppLogger.debug(TAG, "isHotelV2LocationUri: true");
            double lat = StringUtils.parseDouble(uri.getQueryParameter("latitude"));
            double lng = StringUtils.parseDouble(uri.getQueryParameter("longitude"));
            String hotelName = uri.getQueryParameter("title");
            int hotelId = parseHotelId(uri);
            if (openHotelLocation(context, lat, lng, hotelName, hotelId)) {
                trackEvent = "Hotel Details";
            } else {
                handled = false;
            }
        } else if (isHotelIdUri(uri) || isHotelPathUri(uri)) {
            AppLogger.debug(TAG, "isHotelUri: true");
            int id = parseHotelId(uri);
            if (id == 0)
                id = parseHotelIdFromPath(uri);
            if (id != 0) {
                openHotelPage(context, id, uri, source, extras);
                trackEvent = "Hotel page v2";
            } else handled = false;
        } else if (isGeoLocationUri(uri)) {
            GeoLocationHandler.handle(context, uri);
            handled = false;
        } else if (isMapsUri(uri)) {
            AppLogger.debug(TAG, "isLocationUri: true");
            // extractLatLng returns the first "lat,lng" pair in the link that is not 0,0, or null;
            // null leaves the link unhandled.
            String latLng = extractLatLng(uri);
            if (!StringUtils.isEmpty(latLng)) {
                Intent i = new SearchIntentBuilder().buildLatLngTextIntent(context, latLng, uri, source);
                startIntentWithBundle(context, i, extras);
                trackEvent = "Search Page 2";
            } else handled = false;
        } else if (isChatUri(uri)) {
            AppLogger.debug(TAG, "isChatUri: true");
            HotlineHelper.showChat(context);
            trackEvent = "Chat Page";
        } else if (isWalletUri(uri)) {
            AppLogger.debug(TAG, "isOyoWalletUri: true");
            // Under the new theme the intent is built from walletType and may be null, which marks
            // the link unhandled. trackEvent is still set, so the callback then gets the page name
            // together with false.
            Intent intent = null;
            if (AppConfig
                    .getInstance().isNewTheme()) {
                intent = new WalletIntentBuilder(context).buildWalletIntent(uri.getQueryParameter("walletType"));
            } else {
                intent = new Intent(context, WalletPageActivity.class);
            }
            if (intent != null) {
                // setPackage restricts intent resolution to this application's own package.
                intent.setPackage(context.getPackageName());
                context.startActivity(intent);
            } else {
                handled = false;
            }
            trackEvent = "Oyo Money Page";
        } else if (isCoinUri(uri)) {
            AppLogger.debug(TAG, "isOyoCoinUri: true");
            context.startActivity(new Intent(context, OyoCurrencyDetailActivity.class));
            trackEvent = "Oyo Coin Page";
        } else if (isSoftCheckInUri(uri)) {
            AppLogger.debug(TAG, "isSoftCheckInUri: true");
            Intent intent = new Intent(context, SingleFrameContainerActivity.class);
            intent.putExtra("frame_type", "soft_check_in_frame");
            // The soft check-in data is built from the whole Uri by its builder and passed as a
            // single extra.
            SoftCheckInInitData initData = SoftCheckInInitData.Builder.Companion.getBuilder(uri).build();
            intent.putExtra("soft_check_in_data", initData);
            context.startActivity(intent);
            trackEvent = "softcheckIn";
        } else if (isMWebLinkUri(uri)) {
            AppLogger.debug(TAG, "isMWeblinkUri: true");
            openMweb(context, uri, extras);
            trackEvent = "MWeb";
        } else if (isFeedbackUri(uri)) {
            AppLogger.debug(TAG, "isFeedbackUri: true");
            context.startActivity(new Intent(context, FeedbackActivity.class));
            trackEvent = "Help us improve";
        } else if (isInStayFeedbackUri(uri)) {
            AppLogger.debug(TAG, "isInStayFeedbackUri: true");
            Intent intent = new Intent(context, FeedbackActivity.class);
            intent.putExtra("booking_id", uri.getQueryParameter("bookingId"));
            context.startActivity(intent);
            trackEvent = "Instay feedback";
        } else if (isFaqUri(uri)) {
            AppLogger.debug(TAG, "isFaqUri: true");
            BookingUtils.openFaq(context);
            trackEvent = "FAQ";
        } else if (isLocationUri(uri)) {
            AppLogger.debug(TAG, "isLatLngUri: true");
            double lat = StringUtils.parseDouble(uri.getQueryParameter("lat"));
            double lng = StringUtils.parseDouble(uri.getQueryParameter("lng"));
            String name = uri.getQueryParameter("name");
            // openLatLngSearch returns false when either coordinate parses to 0.0, so a link
            // without lat or lng ends unhandled.
            handled = openLatLngSearch(context, uri, lat, lng, name, source, extras);
            trackEvent = "Search Page 2";
        } else if (isMyBookingUri(uri)) {
            AppLogger.debug(TAG, "isMybookingUri: true");
            String mobile = uri.getQueryParameter("mobileNumber");
            // An empty mobileNumber, or one that matches the signed-in number, opens the booking.
            // A different number goes to openBookingForOtherNumber, which leaves handled true with
            // no page name.
            if (StringUtils.isEmpty(mobile) || AppState.isSameMobileNumber(mobile, UserSession.getInstance().getMobileNumber())) {
                Intent i = new BookingConfirmationIntentBuilder(context)
                        .setBookingId(uri.getQueryParameter("bookingId"))
                        .setView(uri.getQueryParameter("view"))
                        .setDeepLink(uri.toString())
                        .setDisplayMode(uri.getQueryParameter("display_mode"))
                        .build();
                context.startActivity(i);
                trackEvent = "Booking Confirmation";
            } else AppState.openBookingForOtherNumber(context, uri.toString());
        } else if (isPaymentPageUri(uri)) {
            AppLogger.debug(TAG, "isPaymentPageUri: true");
            Intent intent = new PaymentIntentBuilder().build(context,
                    uri.getQueryParameter("bookingId"),
                    uri.getQueryParameter("hotelId"),
                    uri.getQueryParameter("prepaid_payment_type"));
            context.startActivity(intent);
            trackEvent = "Payment Page";
        } else if (isModifyBookingUri(uri)) {
            AppLogger.debug(TAG, "isModifyBookingUri: true");
            BookingConfirmationIntentBuilder intentBuilder = new BookingConfirmationIntentBuilder(context);
            intentBuilder.setBookingId(uri.getQueryParameter("bookingId"));
            intentBuilder.setDeepLink(uri.toString());
            intentBuilder.setDisplayMode(uri.getQueryParameter("display_mode"));
            // is_in_back_stack defaults to true when the parameter is absent; the platform reads
            // "false" or "0" as false and any other value as true.
            intentBuilder.setInBackStack(uri.getBooleanQueryParameter("is_in_back_stack", true));
            intentBuilder.setModifyBooking(Boolean.TRUE);
            context.startActivity(intentBuilder.build());
            trackEvent = "Booking Confirmation";
        } else if (isLatLngSearchUri(uri)) {
            AppLogger.debug(TAG, "isOyoWebSearchLatLngUri: true");
            double lat = StringUtils.parseDouble(uri.getQueryParameter("latitude"));
            double lng = StringUtils.parseDouble(uri.getQueryParameter("longitude"));
            String location = uri.getQueryParameter("location");
            // Same flow as the "location" branch but with the latitude, longitude and location
            // parameter names of search links.
            handled = openLatLngSearch(context, uri, lat, lng, location, source, extras);
            trackEvent = "Search Page 2";
        } else if (isCitySearchUri(uri)) {
            AppLogger.debug(TAG, "isOyoWebSearchCityUri: true");
            String city = uri.getQueryParameter("city");
            if (!TextUtils.isEmpty(city)) {
                openCityListing(context, city, uri, source, extras);
                trackEvent = "Search Page 1";
            } else handled = false;
        } else if (isSharedShortlistUri(uri)) {
            AppLogger.debug(TAG, "isSharedShortlistUri: true");
            // getPathSegment shifts by one after a two-letter prefix, so both
            // "/share/shortlists/abc" and "/en/share/shortlists/abc" give "abc"; a missing id
            // leaves the link unhandled.
            String shareId = getPathSegment(uri, 2);
            if (!TextUtils.isEmpty(shareId)) {
                openSharedShortlist(context, shareId, uri, source, extras);
                trackEvent = "Listing";
            } else handled = false;
        } else if (isSharedTextUri(uri)) {
            AppLogger.debug(TAG, "isSharedTextLinkUri: true");
            SharedTextLinkHandler sharedTextLinkHandler = new SharedTextLinkHandler(context, extras);
            sharedTextLinkHandler.handle();
        } else if (isWizardLandingUri(uri)) {
            AppLogger.debug(TAG, "isWizardPlusLandingUri: true");
            String referal = uri.getQueryParameter("referral");
            String fromScreen = uri.getQueryParameter("source");
            // The sheet is posted to the UI thread; showWizardPlansSheet casts the Context to
            // BaseActivity.
            BackgroundExecutor.getInstance().runOnUi(() -> {
                showWizardPlansSheet(context, uri, referal, fromScreen);
            });
        } else if (isWizardUri(uri)) {
            AppLogger.debug(TAG, "isWizardLandingUri: true");
            // When canOpenWizardPage is false nothing opens, yet handled stays true and trackEvent
            // stays null.
            if (AppConfig.getInstance().canOpenWizardPage()) {
                Intent intent = null;
                boolean upgradeToWizard = Boolean.parseBoolean(uri.getQueryParameter("upgrade"));
                if (AppConfig.getInstance().isWizardPlusFeatureEnabled()) {
                    intent = new Intent(context, BaseNavActivity.class);
                    intent.putExtra("frame_type", "wizard_plus_base_frame");
                    String referral = uri.getQueryParameter("referral");
                    // A null extras is replaced by a new Bundle. A caller's Bundle is written into
                    // directly, so the upgrade flag, referral and redirect_uri are visible to the
                    // caller afterwards.
                    if (extras == null)
                        extras = new Bundle();
                    extras.putBoolean("wizard_tier_upgrade", upgradeToWizard);
                    extras.putString("referal_code", referral);
                    extras.putString("redirect_uri", uri.toString());
                    intent.putExtra("intent_extras", extras);
                    context.startActivity(intent);
                    trackEvent = "Wizard Plus Nav Bar Activity";
                } else {
                    String referral = uri.getQueryParameter("referral");
                    intent = new Intent(context, WizardPageActivity.class);

                    // This screen takes the upgrade flag and referral as direct extras and
                    // receives the caller's extras untouched.
                    intent.putExtra("wizard_tier_upgrade", upgradeToWizard);
                    intent.putExtra("referal_code", referral);
                    intent.putExtra("intent_extras", extras);
                    context.startActivity(intent);
                    trackEvent = "Wizard Activity";
                }
            }
        } else if (isRenewWizardUri(uri)) {
            AppLogger.debug(TAG, "isWizardRenewalUri: true");
            if (AppConfig.getInstance().canOpenWizardPage()) {
                boolean isWizardPlus = AppConfig.getInstance().isWizardPlusFeatureEnabled();
                // frame_type is added whichever class is chosen. The plus variant gets the plans
                // flow and redirect_uri inside the extras bundle, which is created when null; the
                // other screen gets the wizard_renewal flag instead.
                Intent intent = new Intent(context, !isWizardPlus ? WizardPageActivity.class : BaseNavActivity.class);
                intent.putExtra("frame_type", "wizard_plus_base_frame");
                if (isWizardPlus) {
                    if (extras == null)
                        extras = new Bundle();
                    extras.putString("wizard_landing_flow", "wizard_plus_plans");
                    extras.putString("redirect_uri", uri.toString());
                    trackEvent = "Wizard Plus Nav Bar Activity";
                } else {
                    intent.putExtra("wizard_renewal", true);
                    trackEvent = "Wizard Activity";
                }
                intent.putExtra("intent_extras", extras);
                context.startActivity(intent);
            }
        } else if (isWizardReferralUri(uri)) {
            AppLogger.debug(TAG, "isWizardReferralUri: true");
            boolean isWizardPlus = AppConfig.getInstance().isWizardPlusFeatureEnabled();
            // Same split as renewal: the plus variant receives the referral flow inside the extras
            // bundle, and the other screen receives the wizard_referral flag.
            Intent intent = new Intent(context, !isWizardPlus ? WizardPageActivity.class : BaseNavActivity.class);
            if (isWizardPlus) {
                if (extras == null)
                    extras = new Bundle();
                intent.putExtra("frame_type", "wizard_plus_base_frame");
                extras.putString("wizard_landing_flow", "wizard_plus_referral");
                trackEvent = "Wizard Plus Nav Bar Activity";
            } else {
                intent.putExtra("wizard_referral", true);
                trackEvent = "Wizard Activity";
            }
            intent.putExtra("intent_extras", extras);
            context.startActivity(intent);
        } else if (isWebDealUrl(uri)) {
            AppLogger.debug(TAG, "isWebDealUrl: true");
            // An empty or null source is reported to the deal screen as "Deep Link".
            openWebDeal(context, uri, TextUtils.isEmpty(source) ? "Deep Link" : source, extras, sharedElement);
            trackEvent = "Search Activity";
        } else if (isBookingsListUri(uri)) {
            AppLogger.debug(TAG, "isBookingsListUri: true");
            context.startActivity(new Intent(context, BookingListActivity.class));
            trackEvent = "My bookings";
        } else if (isAssistUri(uri)) {
            AppLogger.debug(TAG, "isOyoAssistUri: true");
            String bookingId = uri.getQueryParameter("booking_id");
            Intent intent = new AssistIntentBuilder(context).setBookingId(bookingId).build();
            // Every assist launch is marked as needing login and as not coming from the bottom
            // navigation.
            intent.putExtra("uri", "yo");
            intent.putExtra("is_login_req", true);
            intent.putExtra("from_bottom_nav", false);
            context.startActivity(intent);
            trackEvent = "Web View";
        } else if (isLocationPermissionUri(uri)) {
            AppLogger.debug(TAG, "isLocationPermissionUri: true");
            String screenName = null;
            if (context instanceof BaseActivity) {
                screenName = ((BaseActivity) context).getRequestTag();
            }
            // The launch after this casts the Context to Activity and uses request code 1028, so
            // the result returns to that activity. screenName stays null for contexts that are not
            // BaseActivity.
            Intent intent = new Intent(context, LocationPermissionActivity.class);
            intent.putExtra("source", screenName);
            intent.putExtra("should show settings popup", true);
            ((Activity) context).startActivityForResult(intent, 1028);
        } else if (isNotificationPermissionUri(uri)) {
            AppLogger.debug(TAG, "isNotificationPermissionUri: true");
            String screenName = null;
            if (context instanceof BaseActivity) {
                screenName = ((BaseActivity) context).getRequestTag();
            }
            Intent intent = new Intent(context, GenericPermissionActivity.class);
            intent.putExtra("source", screenName);
            intent.putExtra("deep_link", uri);
            // The permission screen starts only while notifications are disabled. In both cases
            // handled stays true with no page name.
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                ((Activity) context).startActivityForResult(intent, 1047);
            }
        } else if (isRupeeUri(uri)) {
            AppLogger.debug(TAG, "isOyoCashUri: true");
            openHelpCenter(context, uri);
            trackEvent = "OYO Cash page";
        } else if (isBrandLandingUri(uri)) {
            AppLogger.debug(TAG, "isBrandLandingUri: true");
            // Path segment 1, after any prefix shift, is the brand category and is lowercased when
            // non-empty: "/brands/Premium" gives "premium". A missing segment passes null.
            String category = getPathSegment(uri, 1);
            Intent intent = new Intent(context, BrandLandingActivity.class);
            category = StringUtils.isEmpty(category) ? category : category.toLowerCase();
            intent.putExtra("brand_category_id", category);
            context.startActivity(intent);
            trackEvent = "Brand Landing page";
        } else if (isCallUri(uri)) {
            AppLogger.debug(TAG, "isCallUri: true");
            // The number is path segment 1, so "/call/12345" dials "12345"; the application
            // instance from AppController is used as the Context, not the caller's.
            AppUtils.dialNumber(AppController.getInstance(), getPathSegment(uri, 1));
        } else if (isContestUri(uri)) {
            AppLogger.debug(TAG, "isContestUri: true");
            String contestId = getPathSegment(uri, 1);
            // Without a contest id after "contest" the link is unhandled.
            if (!StringUtils.isEmpty(contestId)) {
                String screenName = uri.getQueryParameter("screen_name");
                context.startActivity(new ContestIntentBuilder().build(context, contestId, screenName));
                // The contest id is reported as the tracked page
                trackEvent = contestId;
            } else {
                handled = false;
            }
        } else if (isWeblinkUri(uri)) {
            AppLogger.debug(TAG, "isWebLinkUrl: true");
            openWebLink(context, uri, extras);
            trackEvent = "Web View";
        } else if (isYoUri(uri)) {
            AppLogger.debug(TAG, "isOyoYoUri: true");
            Intent intent = new AssistIntentBuilder(context).setUri(uri).build();
            intent.putExtra("uri", "yo");
            intent.putExtra("is_login_req", true);
            if (extras != null) {
                intent.putExtra("from_bottom_nav", extras.getBoolean("from_bottom_nav"));
            }
            context.startActivity(intent);
            trackEvent = "Web View";
        } else if (isOnlineCheckInUri(uri)) {
            AppLogger.debug(TAG, "isOnlineCheckInUri: true");
            openOnlineCheckIn(context, uri);
            trackEvent = "Web View";
        } else if (isTownhouseUri(uri)) {
            AppLogger.debug(TAG, "isWebTownhouseUrl: true");
            openWebViewHandled(context, uri);
            trackEvent = "Web View";
        } else if (isIrctcUri(uri)) {
            AppLogger.debug(TAG, "isWebIrctcUrl: true");
            openWebView(context, uri);
            trackEvent = "Web View";
        } else if (isNearbySearchUri(uri)) {
            AppLogger.debug(TAG, "isOyoSearchNearBy: true");
            openNearbyDeepLink(context, uri, extras);
            trackEvent = "Search Activity";
        } else if (isUpgradeBookingUri(uri)) {
            AppLogger.debug(TAG, "isUpgradeBookingUri: true");
            HashMap<String, String> headers = new HashMap<>();
            String upgradeHost = uri.getHost();
            // The access token header is added only when the host matches the pattern: three base
            // hosts and their subdomains, plus one host matched exactly.
            if (!StringUtils.isEmpty(upgradeHost)
                    && upgradeHost.matches(".*[.]rooms\\.example$|^rooms\\.example$|.*[.]rooms-ms\\.example$|^rooms-ms\\.example$|.*[.]hotels\\.example$|^hotels\\.example$|^os\\.example$")) {
                headers.put("access_token", UserSession.getInstance().getAccessToken());
            }
            // The mobile User-Agent header is sent whatever the host.
            headers.put("User-Agent", "mobile");

            AppUtils.openWebPage(context, uri.toString(), true, headers, false);
        } else if (isHomeUri(uri)) {
            AppLogger.debug(TAG, "isHomeUri: true");
            Intent intent = new HomeIntentBuilder().build(context);
            context.startActivity(intent);
            trackEvent = "Home Page";
        } else if (isSavedHotelsUri(uri)) {
            AppLogger.debug(TAG, "isSavedHotelsUri: true");
            Intent i = new SavedHotelsIntentBuilder().build(context);
            startIntentWithBundle(context, i, extras);
            trackEvent = "Saved Hotels";
        } else if (isOfferZoneUri(uri)) {
            AppLogger.debug(TAG, "isOfferZoneUri: true");
            Intent intent = new Intent(context, OfferZoneActivity.class);
            // booking_source is set only for a non-empty source.
            if (!StringUtils.isEmpty(source)) {
                intent.putExtra("booking_source", source);
            }
            startIntentWithBundle(context, intent, extras);
            trackEvent = "Offer zone page";
        } else if (isAllWalletsUri(uri)) {
            AppLogger.debug(TAG, "isAllWalletsUrl: true");
            context.startActivity(new Intent(context, PaymentListActivity.class));
            trackEvent = "Payment Options";
        } else if (isRewardsUri(uri)) {
            AppLogger.debug(TAG, "isRewardsUri: true");
            // Path segment 1 is the master id and contest_id is an optional query value; both go
            // into a RewardsPageVM passed as the "data" extra.
            String masterId = getPathSegment(uri, 1);
            String contestId = uri.getQueryParameter("contest_id");
            Intent intent = null;
            if (!AppConfig.getInstance().isNewTheme()) {
                intent = new Intent(context, RewardsActivity.class);
            } else intent = new Intent(context, RewardsActivity.class);
            intent.putExtra("data", new RewardsPageVM(masterId, contestId, null));
            context.startActivity(intent);
            trackEvent = "Referral Rewards";
        } else if (isRewardsOffersUri(uri)) {
            AppLogger.debug(TAG, "isRewardsOffersUri: true");
            Intent intent = new RewardsOffersIntentBuilder().build(context, uri, extras);
            context.startActivity(intent);
            trackEvent = "Rewards Offers";
        } else if (isLoginUri(uri)) {
            AppLogger.debug(TAG, "isLoginUri: true");
            // Login starts only when the Context implements LoginActivityHost and there is no
            // session or only a guest session. handled stays true either way.
            if (context instanceof LoginActivityHost) {
                if (!UserSession.isLoggedIn() || UserSession.getInstance().isGuestUser()) {
                    ((LoginActivityHost) context).startLogin(null);
                }
            }
            trackEvent = "On Boarding Page";
        } else if (isAuthVerificationUri(uri)) {
            AppLogger.debug(TAG, "isAuthVerificationUri: true");
            if (context instanceof LoginActivityHost) {
                if (!UserSession.isLoggedIn() || UserSession.getInstance().isGuestUser()) {
                    ((LoginActivityHost) context).startLogin(null);
                }
            }
            trackEvent = "On Boarding Page";
        } else if (isChangeLanguageUri(uri)) {
            AppLogger.debug(TAG, "isChangeLanguageUri: true");
            Intent intent = new Intent(context, CountryLangSelectionActivity.class);
            intent.putExtra("showCountryDropDown", false);
            intent.putExtra("locale", uri.getQueryParameter("locale"));
            intent.putExtra("source", "Home Page");
            context.startActivity(intent);
            trackEvent = "Language selection";
        } else if (isHotelLocationUri(uri)) {
            AppLogger.debug(TAG, "isHotelLocationUri: true");
            double lat = StringUtils.parseDouble(uri.getQueryParameter("lat"));
            double lng = StringUtils.parseDouble(uri.getQueryParameter("lng"));
            String name = uri.getQueryParameter("name");
            // In this branch the hotel id is read from the bookingId parameter. Like lat and lng
            // it must be nonzero, or openHotelLocation refuses and the link is unhandled.
            int hotelId = StringUtils.parseInteger(uri.getQueryParameter("bookingId"));

            if (openHotelLocation(context, lat, lng, name, hotelId)) {
                trackEvent = "Hotel Details";
            } else {
                handled = false;
            }
        } else if (isRouteResolverUri(uri)) {
            AppLogger.debug(TAG, "isRouteResolverUrl: true");
            // Resolution is asynchronous: true is returned at once, and a screen opens later
            // through handleRouteResolver only if the server answers.
            resolveRouteUri(context, uri);
            trackEvent = "Search Activity";
        } else if (isOrderFoodUri(uri)) {
            openFoodMenu(uri, context);
            trackEvent = "Booking Confirmation";
            handled = true;
        } else if (isUDeskUri(uri)) {
            AppLogger.debug(TAG, "isUDeskUrl: true");
            openWebViewWithTitle(context, uri);
            trackEvent = "Web View";
        } else if (isPlayAndWinUri(uri)) {
            AppLogger.debug(TAG, "isGameZoneUrl: true");
            openWebViewWithUri(context, uri, "playandwin", Boolean.TRUE);
            trackEvent = "Web View";
        } else if (DeepLinkMatcher.isAppScreenUri(uri)) {
            AppUtils.openLinkedScreen(context);
        } else if (DeepLinkMatcher.isUrlActionUri(uri)) {
            // The url parameter is navigated inside a DeepLinkNavigator, which needs a
            // BaseActivity Context because of the cast.
            new DeepLinkNavigator(((BaseActivity) context)).navigate(uri.getQueryParameter("url"));
        } else if (DeepLinkMatcher.isContextActionUri(uri)) {
            new ContextActionHandler().open(context);
        } else if (DeepLinkMatcher.isRouteUri(uri)) {
            // Route opening runs on a background thread, and this method returns before it
            // finishes.
            BackgroundExecutor.getInstance().runInBackground(() -> {
                openRouteWithLocation(uri, context);
            });
        } else if (DeepLinkMatcher.isSearchPageUri(uri)) {
            context.startActivity(new SearchIntentBuilder().buildSearchIntent(context, source));
        } else if (isActionViewUri(uri)) {
            // The target app is started only when some activity resolves the url parameter.
            openExternalIntent(context, uri);
        } else if (isCompanyServicedUri(uri)) {
            // page_type defaults to "company_serviced_page" when absent. With the native landing
            // switched off the same link opens in the web view without requiring login.
            if (AppConfig.getInstance().isOyoPremiumNativeLandingEnabled()) {
                String pageType = uri.getQueryParameter("page_type");
                if (pageType == null) {
                    pageType = "company_serviced_page";
                }
                Intent intent = new Intent(context, OyoPremiumActivity.class);
                intent.putExtra("page_type", pageType);
                context.startActivity(intent);
                trackEvent = "Oyo Premium";
            } else {
                openWebViewWithUri(context, uri, "company-serviced", Boolean.FALSE);
                trackEvent = "Web View";
            }
        } else if (isHotelsUri(uri)) {
            // This reads the raw path segments, without the two-letter prefix shift of the
            // matchers. "/hotels/x" passes "x" to PageTypeMapper, while "/hotels" alone is
            // unhandled.
            List<String> pathSegments = uri.getPathSegments();
            if (pathSegments.size() > 1 && !StringUtils.isEmpty(pathSegments.get(1))) {
                String hotelType = PageTypeMapper.INSTANCE.toPageType(pathSegments.get(1));
                Intent intent = new Intent(context, OyoPremiumActivity.class);
                intent.putExtra("page_type", hotelType);
                context.startActivity(intent);
                trackEvent = "Oyo Premium";
            } else {
                handled = false;
            }
        } else {
            // A hotels-action link still starts its presenter, which needs a BaseActivity, yet the
            // link is reported unhandled.
            if (DeepLinkMatcher.isHotelsActionUri(uri)) {
                new HotelsActionPresenter(new HotelsActionNavigator((BaseActivity) context)).start();
            }
            handled = false;
        }


        // Tracking and the app-level handled hook run only for handled links, and before the
        // callback.
        if (handled) {
            DeepLinkTracker.track(uri);
            AppUtils.onDeepLinkHandled(uri);
        }

        // The callback gets the final flag and page name, including branches that end false with a
        // page name set.
        if (callback != null) {
            callback.onResult(handled, trackEvent);
        }
        AppLogger.debug(TAG, "handled: " + handled);
        return handled;

    }

    /**
     * True only for https links, with the scheme compared ignoring case, whose host contains one
     * of two fixed fragments; the first fragment is lowercased before the comparison, and the host
     * itself is compared as given.
     */
    public static boolean isVacationBrandHost(Uri uri) {
        return uri != null && uri.getHost() != null
                && uri.getScheme() != null
                && uri.getScheme().equalsIgnoreCase("https")
                &&
                (uri.getHost().contains("Holidaystay".toLowerCase())
                        || uri.getHost().contains("hsdk"));
    }

    /**
     * The city name goes into the search intent as given, so an empty name from extractCityName
     * opens the search with an empty city.
     */
    public static void openCityListing(Context context, String cityName, Uri uri, String source, Bundle extras) {
        Intent i = new SearchIntentBuilder().buildCityIntent(context, cityName, uri, source);
        startIntentWithBundle(context, i, extras);
    }

    /**
     * Returns false and starts nothing when latitude, longitude or hotelId is 0, so a coordinate
     * of exactly 0.0 counts as missing. Otherwise it passes a minimal Hotel carrying id, name and
     * coordinates, plus separate location extras.
     */
    public static boolean openHotelLocation(Context context, double lat, double lng, String hotelName, int hotelId) {
        if (lat == 0.0 || lng == 0.0 || hotelId == 0)
            return false;
        Intent intent = new Intent(context, HotelLocationActivity.class);
        Hotel hotel = new Hotel();
        hotel.id = hotelId;
        hotel.name = hotelName;
        hotel.latitude = lat;
        hotel.longitude = lng;
        intent.putExtra("hotel", hotel);
        intent.putExtra("location_name", hotelName).putExtra("location_lat", lat).putExtra("location_long", lng);
        context.startActivity(intent);
        return true;
    }

    public static boolean isOfferZoneUri(Uri uri) {
        return matchesPathSegment(uri, 0, "offer-zone");
    }

    /**
     * Uses the city name from the resolver response instead of anything in the link.
     */
    public static void openRouteResolverCity(Context context, RouteResolverV2 routeResolver,
                                             Uri uri, String source, Bundle extras) {
        Intent i = new SearchIntentBuilder().buildCityIntent(context, routeResolver.getCity(), uri, source);
        startIntentWithBundle(context, i, extras);
    }

    /**
     * Reads config 343 from the home page file cache and shows nothing when it is absent.
     * Otherwise the popup is posted after the config's display delay, or after 2000 ms when the
     * config has no data or no delay.
     */
    public static void showInAppPopup(final Context context) {
        final InAppPopupDialogConfig dialogConfig = (InAppPopupDialogConfig) HomePageV2FileCache.get(context).getConfig(343);
        if (dialogConfig == null) {
            return;
        }
        // A Handler built without a Looper argument binds to the calling thread's Looper, so this
        // must be called on a thread that has one.
        Handler handler = new Handler();
        handler.postDelayed(() -> showInAppPopupFragment(context, dialogConfig),
                dialogConfig.getData() != null && dialogConfig.getData().getDialogDisplayDelay()
                        != null ? dialogConfig.getData().getDialogDisplayDelay().longValue() : 2000L);
    }

    public static boolean isOnlineCheckInUri(Uri uri) {
        return matchesPathSegment(uri, 0, "online-checkin");
    }

    /**
     * Builds a deal search from the id and deal_image parameters and the extras read by
     * BundleUtils.readExtras, then picks one of three launch styles.
     */
    public static void openWebDeal(Context context, Uri uri, String source, Bundle extras,
                                   Pair<View, String> sharedElement) {
        String image = uri.getQueryParameter("deal_image");
        Intent i = new SearchIntentBuilder()
                .buildDealIntent(context, uri.getQueryParameter("id"), uri, source, image, BundleUtils.readExtras(extras));

        // user_flow=wizard_plus, in any case, launches for a result with request code 1045. That
        // happens only when the Context is a BaseActivity; otherwise nothing starts.
        if ("wizard_plus".equalsIgnoreCase(uri.getQueryParameter("user_flow"))) {
            startActivityWithExtras(context, i, extras, 1045);
        } else if (sharedElement != null && AppState.INSTANCE.supportsSharedTransition(context)) {
            i.putExtra("intent_extras", extras);
            ActivityOptionsCompat activityOptions =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(((BaseActivity) context), sharedElement);
            i.putExtra("shared_transition", true);
            context.startActivity(i, activityOptions.toBundle());
        } else {
            startIntentWithBundle(context, i, extras);
        }
    }

    /**
     * Returns false and starts nothing when either coordinate is 0.0. Otherwise it opens the
     * coordinate search flagged with has_location_deep_linking and returns true.
     */
    public static boolean openLatLngSearch(Context context, Uri uri,
                                           double lat, double lng,
                                           String location, String source,
                                           Bundle extras) {
        if (lng == 0.0 || lat == 0.0)
            return false;

        Intent i = new SearchIntentBuilder()
                .buildLatLngIntent(context, uri, lat, lng, location, source);
        i.putExtra("has_location_deep_linking", true);
        startIntentWithBundle(context, i, extras);
        return true;
    }

    /**
     * Accepts "assist" as the first or second segment, each also one step later after a two-letter
     * prefix.
     */
    public static boolean isAssistUri(Uri uri) {
        return matchesPathSegment(uri, 0, "assist") ||
                matchesPathSegment(uri, 1, "assist");
    }

    /**
     * The hotel_id_search flag lets the listing know that the search was driven by hotel ids from
     * the link.
     */
    public static void openHotelIdSearch(Context context, Uri uri, String source, Bundle extras) {
        Intent i = new SearchIntentBuilder()
                .buildHotelIdSearchIntent(context, uri, source);
        i.putExtra("hotel_id_search", true);
        startIntentWithBundle(context, i, extras);
    }

    /**
     * Same checks and intent as openLatLngSearch; handleRouteResolver uses it for locality
     * results.
     */
    public static boolean openLocationSearch(Context context, Uri uri,
                                             double lat, double lng,
                                             String locationName, String source,
                                             Bundle extras) {
        if (lng == 0.0 || lat == 0.0)
            return false;

        Intent i = new SearchIntentBuilder()
                .buildLatLngIntent(context, uri, lat, lng, locationName, source);
        i.putExtra("has_location_deep_linking", true);
        startIntentWithBundle(context, i, extras);
        return true;
    }

    public static boolean isRupeeUri(Uri uri) {
        return matchesPathSegment(uri, 0, "oyoRupee");
    }

    /**
     * Opens a listing for bare coordinates with no link attached; openHotelPage calls it before
     * queuing the hotel page.
     */
    public static void openNearbyLocation(Context context, double lat, double lng, String source) {
        LocationData location = new LocationData();
        location.lat = lat;
        location.lng = lng;
        Intent i = new SearchIntentBuilder()
                .buildLocationIntent(context, location, source, null);
        context.startActivity(i);
    }

    /**
     * Opens the media view for a hotel link. url must have at least two path segments. A
     * display_mode other than "media" sends the whole link through handleDeepLink instead.
     */
    public static void openHotelMedia(Context context,
                                      String url,
                                      String hotelTitle,
                                      String cityName,
                                      String primaryCategory,
                                      ArrayList<HotelMediaTagModel> tags,
                                      boolean isPrimaryAvailable) {
        Uri hotelMedia = Uri.parse(url);
        if (hotelMedia == null) {
            return;
        }

        List<String> path = hotelMedia.getPathSegments();
        if (AppUtils.isEmpty(path) || path.size() < 2) {
            return;
        }
        // The hotel id sits one segment after the first, or two when a two-letter prefix leads.
        // "/h/123" reads index 1 and "/en/h/123" reads index 2, and both give "123".
        int helper = 2;
        if (!path.get(0).matches("[a-z]{2}")) {
            helper = 1;
        }
        if (!AppUtils.hasIndex(path, helper)) {
            return;
        }
        String hotelId = path.get(helper);
        if ("media".equals(hotelMedia.getQueryParameter("display_mode"))) {

            String checkInDate = hotelMedia.getQueryParameter("check_in_date");
            String checkOutDate = hotelMedia.getQueryParameter("check_out_date");
            int categoryId;
            // A category_id that parses to a value above 0 is used; anything else becomes -1.
            if (hotelMedia.getQueryParameter("category_id") != null &&
                    StringUtils.toIntValue(hotelMedia.getQueryParameter("category_id")) > 0) {
                categoryId = StringUtils.toIntValue(hotelMedia.getQueryParameter("category_id"));
            } else {
                categoryId = -1;
            }
            String slot = hotelMedia.getQueryParameter("slot") != null ? hotelMedia.getQueryParameter("slot") : null;

            // The old theme opens a separate activity, and the new theme shows a dialog inside the
            // current screen.
            if (!AppConfig.getInstance().isNewTheme()) {
                Intent intent = HotelMediaDetailsActivity.Companion.newIntent(
                        context,
                        StringUtils.parseInteger(hotelId).intValue(),
                        hotelTitle,
                        cityName,
                        Integer.valueOf(categoryId),
                        checkInDate,
                        checkOutDate,
                        primaryCategory,
                        tags,
                        slot, Boolean.valueOf(isPrimaryAvailable));

                context.startActivity(intent);
            } else {
                DialogFragment dialog = HotelMediaDetailsDialog.newInstance(HotelMediaDetailsDialog.Companion.createData(
                        StringUtils.parseInteger(hotelId), hotelTitle, cityName, categoryId,
                        checkInDate, checkOutDate, primaryCategory, tags, slot, isPrimaryAvailable));
                // The dialog is shown only for a BaseActivity Context. With the bottom-sheet flag
                // on, an attached HotelDetailFragment tagged "Hotel page fragment v2" shows it;
                // otherwise the activity's FragmentManager does.
                if (context instanceof BaseActivity) {
                    FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
                    if (AppConfig.getInstance().isBottomSheetAboveStickyWidgetEnabled()) {
                        Fragment fragment = fragmentManager.findFragmentByTag("Hotel page fragment v2");
                        if (fragment instanceof HotelDetailFragment && fragment.isAdded())
                            ((HotelDetailFragment) fragment).showMediaDialog(dialog);
                        else
                            dialog.show(fragmentManager, HotelMediaDetailsDialog.class.getCanonicalName());
                    } else
                        dialog.show(fragmentManager, HotelMediaDetailsDialog.class.getCanonicalName());
                }
            }
        } else {
            // The link is handled with no source, extras or callback, and its result is ignored
            // here.
            handleUriDefault(context, hotelMedia);
        }
    }

    public static boolean isCoinUri(Uri uri) {
        return matchesPathSegment(uri, 0, "oyo_coin");
    }

    /**
     * The nearby search gets booking_source from setBookingSource, so "Home" becomes "Home -
     * List", and an empty source becomes "Deep Link".
     */
    public static void openNearbySearch(Context context, Uri uri, String source, Bundle extras) {
        Intent intent = new SearchIntentBuilder()
                .buildNearbyIntent(context, uri, source);
        intent.putExtra("search_nearby", true);
        setBookingSource(intent, source);
        context.startActivity(intent);
    }

    /**
     * A second path segment "faq" also asks the cash screen to open its FAQs.
     */
    public static void openHelpCenter(Context context, Uri uri) {
        Intent intent = new WalletIntentBuilder(context).buildCashIntent();
        if (matchesPathSegment(uri, 1, "faq")) {
            intent.putExtra("open_faqs", true);
        }
        context.startActivity(intent);
    }

    /**
     * The nearby parameter only has to be present, whatever its value, unlike isRouteResolverUri,
     * which parses it as a boolean.
     */
    public static boolean isNearbySearchUri(Uri uri) {
        return matchesPathSegment(uri, 0, "search") &&
                hasQueryParameter(uri, "nearby");
    }

    /**
     * On success the resolver's own returned Uri, not the incoming one, goes to
     * handleRouteResolver. Errors are dropped, so a failed lookup opens nothing.
     */
    public static void resolveRouteUri(Context context, Uri uri) {
        new RouteResolverClient(context)
                .resolve(uri, new RouteResolverClient.Listener() {
                    @Override
                    public void onRouteResolved(RouteResolverV2 resolver, Uri routeResolverUri) {
                        handleRouteResolver(context, routeResolverUri, resolver);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel volleyError) {
                    }
                });
    }

    /**
     * Looks for a referral nudge among the cached bottom widget configs and shows nothing when the
     * list is null or empty.
     */
    public static void showReferralNudge(final Context context) {
        List<OyoWidgetConfig> configs = HomePageV2FileCache.get(new AppContext(context)).getBottomConfigs();
        if (configs == null || configs.isEmpty()) {
            return;
        }
        OyoWidgetConfig config = null;
        // The first non-null config of type 259 wins; any later ones are ignored.
        for (OyoWidgetConfig currentConfig : configs) {
            if (currentConfig != null &&
                    currentConfig.getTypeInt() == 259) {
                config = currentConfig;
                break;
            }
        }

        // The nudge appears only when that config is a HomeReferralNudgeConfig. It is shown on the
        // UI thread, and showReferralNudgeFragment needs a BaseActivity.
        if (config instanceof HomeReferralNudgeConfig) {
            final HomeReferralNudgeConfig configuration = (HomeReferralNudgeConfig) config;
            BackgroundExecutor.getInstance().runOnUi(() -> showReferralNudgeFragment(context, configuration));
        }
    }

    public static boolean isWalletUri(Uri uri) {
        return matchesPathSegment(uri, 0, "oyo_wallet");
    }

    /**
     * othersList marks the shortlist as someone else's shared list, identified only by shareId.
     */
    public static void openSharedShortlist(Context context, String shareId, Uri uri, String source, Bundle extras) {
        Shortlist shortlist = new Shortlist();
        shortlist.shareId = shareId;
        shortlist.othersList = true;
        Intent i = new SearchIntentBuilder()
                .buildShortlistIntent(context, shortlist, source);
        startIntentWithBundle(context, i, extras);
    }

    public static boolean isCitySearchUri(Uri uri) {
        return matchesPathSegment(uri, 0, "search") &&
                hasQueryParameter(uri, "city");
    }

    /**
     * A bookingId that is missing or not above 0, parsed with -1 as the fallback, opens nothing.
     */
    public static void openUserFeedback(Context context, Uri uri) {
        int bookingId = AppUtils.parseInt(uri.getQueryParameter("bookingId"), -1);
        if (bookingId <= 0)
            return;

        Intent intent = new Intent(context, FeedbackActivity.class);
        boolean reviewMandatory = uri.getBooleanQueryParameter("review_mandatory", false);
        // review_mandatory defaults to false and is folded into the feedback data URL together
        // with the booking id.
        intent.putExtra("feedback_data_url", ApiUrls.getFeedbackDataUrl(bookingId, reviewMandatory));
        // REORDER_TO_FRONT brings an existing feedback screen forward instead of stacking another
        // copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Opens the screen that matches the resolver's type and does nothing for a null resolver, a
     * null type or an unknown type.
     */
    public static void handleRouteResolver(Context context, Uri uri, RouteResolverV2 routeResolver, Bundle extras) {
        if (routeResolver == null || routeResolver.getType() == null) {
            return;
        }
        // The resolver is stored in the caller's Bundle when one is given, so that Bundle is
        // changed; openSearchResults later reads it back from the same key.
        Bundle bundle = extras == null ? new Bundle() : extras;
        bundle.putParcelable("route_resolver_intent", routeResolver);
        String type = routeResolver.getType();
        // "search" needs isValidForSearchType, "city" needs a non-empty city name, and "locality"
        // needs breadcrumbs and coordinates; a type that fails its check opens nothing.
        switch (type) {
            case "search":
                if (routeResolver.isValidForSearchType()) {
                    openSearchResults(context, "Deep Link", bundle, uri);
                }
                break;
            case "city":
                if (!TextUtils.isEmpty(routeResolver.getCity())) {
                    openRouteResolverCity(context, routeResolver, uri, "Deep Link", bundle);
                }
                break;
            case "locality": {
                RRV2Filters filters = routeResolver.getFilters();
                if (routeResolver.getBreadCrumbs() != null && filters != null && filters.getCoordinates() != null) {
                    String locality = "";
                    // The loop does not stop at the first match, so the url of the last "locality"
                    // crumb becomes the location name; with no such crumb it stays empty.
                    for (RRV2BreadCrumbs crumbs : routeResolver.getBreadCrumbs()) {
                        if ("locality".equals(crumbs.getType())) {
                            locality = crumbs.getUrl();
                        }
                    }
                    // Both coordinate strings must be present. A non-numeric one makes
                    // Double.parseDouble throw NumberFormatException, which is not caught here.
                    // 0.0 values make openLocationSearch do nothing.
                    if (filters.getCoordinates().getLatitude() != null
                            && filters.getCoordinates().getLongitude() != null) {
                        openLocationSearch(context, uri, Double.parseDouble(filters.getCoordinates().getLatitude()),
                                Double.parseDouble(filters.getCoordinates().getLongitude()), locality, "Deep Link",
                                bundle);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    public static boolean isLatLngSearchUri(Uri uri) {
        return matchesPathSegment(uri, 0, "search") &&
                hasQueryParameter(uri, "latitude") &&
                hasQueryParameter(uri, "longitude");
    }

    /**
     * mealType is passed as a string and bookingId as an int, with 0 as the fallback;
     * isOrderFoodUri ensures both parameters exist before handleDeepLink gets here.
     */
    public static void openFoodMenu(Uri uri, Context context) {
        Intent intent = new Intent(context, FoodMenuActivity.class);
        intent.putExtra("meal_type", uri.getQueryParameter("mealType"));
        intent.putExtra("booking_id", AppUtils.parseInt(uri.getQueryParameter("bookingId"), 0));
        context.startActivity(intent);
    }

    /**
     * extras must be non-null and already hold the resolver under "route_resolver_intent", as
     * handleRouteResolver ensures.
     */
    public static void openSearchResults(Context context, String source,
                                         Bundle extras, Uri uri) {
        Intent i = new SearchIntentBuilder().buildRouteResolverIntent(context, uri,
                (RouteResolverV2) extras.getParcelable("route_resolver_intent"), source);
        startIntentWithBundle(context, i, extras);
    }

    public static boolean isYoUri(Uri uri) {
        return matchesPathSegment(uri, 0, "yo");
    }

    /**
     * Opens the hotel screen with search parameters taken from the link, then adds the optional
     * rooms limit, coupon and modifiability flag.
     */
    public static void openHotelSearch(Context context, int hotelId, Uri uri,
                                       String source, Bundle extras) {
        HotelIntentBuilder builder = new HotelIntentBuilder(context)
                .setSearchParams(new SearchParams(uri))
                .setHotelId(hotelId);

        String roomsAllowed = uri.getQueryParameter("hotel_rooms_allowed");
        if (roomsAllowed != null) {
            builder.setRoomsAllowed(StringUtils.parseInteger(roomsAllowed));
        }

        String couponCode = uri.getQueryParameter("coupon_code");
        if (!StringUtils.isEmpty(couponCode)) {
            builder.setCouponCode(couponCode);
        }

        // booking_modifiable defaults to true, so the stored flag is false when it is absent and
        // true for "booking_modifiable=false".
        boolean noBookingModification = !uri.getBooleanQueryParameter("booking_modifiable", true);
        builder.setBookingNotModifiable(Boolean.valueOf(noBookingModification));
        builder.setDeepLink(uri.toString());
        Intent intent = builder.build();
        // Appends " - Hotel" to the source unless it is empty or "Deep Link": "Home" becomes "Home
        // - Hotel".
        setBookingSourceWithSuffix(intent, source, " - Hotel");
        startIntentWithBundle(context, intent, extras);
    }

    public static boolean isPaymentPageUri(Uri uri) {
        return matchesPathSegment(uri, 0, "my-payment-page") &&
                hasQueryParameter(uri, "bookingId");
    }

    /**
     * Chooses among three launches: a nearby listing for nonzero latitude and longitude, a city
     * listing for cityId, or the hotel screen alone.
     */
    public static void openHotelPage(Context context, int hotelId, Uri uri,
                                     String source, Bundle extras) {
        double latitude = StringUtils.parseDouble(uri.getQueryParameter("latitude"));
        double longitude = StringUtils.parseDouble(uri.getQueryParameter("longitude"));
        // The listing starts first, and the hotel page is queued on the UI thread so that it is
        // launched after the listing.
        if (latitude != 0.0 && longitude != 0.0) {
            openNearbyLocation(context, latitude, longitude, source);
            BackgroundExecutor.getInstance().runOnUi(() -> {
                openHotelPageDelayed(context, hotelId, uri, source, extras);
            });
            return;
        }
        String cityId = uri.getQueryParameter("cityId");
        // An unknown city id still opens the listing, with an empty city name and the parsed id.
        if (!StringUtils.isEmpty(cityId)) {
            City city = CitiesManager.get().getCityById(StringUtils.parseInteger(cityId));
            String cityName = "";
            if (city != null && !TextUtils.isEmpty(city.name)) {
                cityName = city.name;
            }
            context.startActivity(new SearchIntentBuilder()
                    .buildCityIdIntent(context, cityName, StringUtils.parseInteger(cityId).intValue(), uri, source));
            BackgroundExecutor.getInstance().runOnUi(() -> openHotelPageAfterLoad(context, hotelId, uri, source, extras));
            return;
        }
        openHotelSearch(context, hotelId, uri, source, extras);
    }

    public static boolean isAccountUri(Uri uri) {
        return matchesPathSegment(uri, 0, "account");
    }

    public static boolean isReferralNudgeUri(Uri uri) {
        return matchesPathSegment(uri, 0, "referral_nudge");
    }

    /**
     * Launches a Trusted Web Activity coloured with colorPrimary, passing null for the launcher's
     * optional arguments.
     */
    public static void openTrustedWebView(final Context context, Uri clickUri) {
        TrustedWebActivityIntentBuilder builder = new TrustedWebActivityIntentBuilder(clickUri);
        builder.setToolbarColor(ResourceUtils.getColor(context, R.color.colorPrimary));
        new TwaLauncher(context).launch(builder, null, null, null);
    }

    /**
     * Needs at least one path segment, "action-view" first (shifted after a two-letter prefix) and
     * a url parameter.
     */
    public static boolean isActionViewUri(final Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        return !AppUtils.isEmpty(pathSegments) &&
                matchesPathSegment(uri, 0, "action-view") &&
                hasQueryParameter(uri, "url");
    }

    public static boolean isReferralOffersUri(Uri uri) {
        return matchesPathSegment(uri, 0, "referral_offers");
    }

    public static boolean isAllWalletsUri(Uri uri) {
        return matchesPathSegment(uri, 0, "wallets");
    }

    public static boolean isReferralUri(Uri uri) {
        return matchesPathSegment(uri, 0, "referral");
    }

    /**
     * Does nothing for an empty url or a host outside the pattern. For a matching host it attaches
     * the session access token as an additional_http_headers map extra.
     */
    public static void addAuthHeadersForKnownHost(final String url, Intent intent, boolean cityChangeRequired) {
        if (StringUtils.isEmpty(url))
            return;

        String host = Uri.parse(url).getHost();
        if (!StringUtils.isEmpty(host)
                && host.matches(".*[.]rooms\\.example$|^rooms\\.example$|.*[.]rooms-ms\\.example$|^rooms-ms\\.example$|.*[.]hotels\\.example$|^hotels\\.example$|^os\\.example$")) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("access_token", UserSession.getInstance().getAccessToken());
            intent.putExtra("additional_http_headers", headers);
        }
    }

    public static boolean isAuthVerificationUri(Uri uri) {
        return matchesPathSegment(uri, 0, "auth_verification");
    }

    public static boolean isRewardsOffersUri(Uri uri) {
        return matchesPathSegment(uri, 0, "rewards_offers");
    }

    public static boolean isBookingsListUri(Uri uri) {
        return matchesPathSegment(uri, 0, "bookings-listing");
    }

    public static boolean isRewardsUri(Uri uri) {
        return matchesPathSegment(uri, 0, "rewards");
    }

    /**
     * Opens the url parameter, or the whole link when there is none, in the web view activity
     * along with the extras and the is_weblink flag.
     */
    public static void openMwebView(Context context, Uri clickUri,
                                    Bundle extras, boolean isWebLink) {
        Intent intent = new Intent(context, WebviewActivity.class);
        String url = clickUri.getQueryParameter("url");
        if (url == null)
            url = clickUri.toString();
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_data", extras);
        intent.putExtra("is_weblink", isWebLink);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static boolean isBrandLandingUri(Uri uri) {
        return matchesPathSegment(uri, 0, "brands");
    }

    /**
     * Accepts city, search and "hotels-in-" style links for server-side resolution, but rejects
     * search links that ask for nearby results.
     */
    public static boolean isRouteResolverUri(final Uri uri) {
        boolean isSearchNearby;
        // Any exception while reading the nearby flag counts as not nearby.
        try {
            isSearchNearby = startsWithPathSegment(uri, 0, "search") &&
                    StringUtils.parseBoolean(uri.getQueryParameter("nearby"));
        } catch (Exception e) {
            isSearchNearby = false;
        }
        // A null Uri, a Uri without path segments or a nearby search is rejected.
        if (uri == null || AppUtils.isEmpty(uri.getPathSegments()) || isSearchNearby) {
            AppLogger.debug(TAG, "isRouteResolverUrl: false, Uri: " + uri);
            return false;
        }

        List<String> pathSegments = uri.getPathSegments();

        // These prefixes are tested on segment 0, shifted after a two-letter prefix; "-hotels-in-"
        // may appear anywhere in the segment, as in "cheap-hotels-in-x".
        if (startsWithPathSegment(uri, 0, "hotels-in-") ||
                startsWithPathSegment(uri, 0, "oyos-in-") ||
                startsWithPathSegment(uri, 0, "search") ||
                containsPathSegment(uri, 0, "-hotels-in-")) {
            AppLogger.debug(TAG, "isRouteResolverUrl: true, Uri: " + uri);
            return true;
        }

        // Also accepts a city segment in second place, as in "/x/hotels-in-y".
        if (pathSegments.size() >= 2 && startsWithPathSegment(uri, 1, "hotels-in-")) {
            AppLogger.debug(TAG, "isRouteResolverUrl: true, Uri: " + uri);
            return true;
        }

        AppLogger.debug(TAG, "isRouteResolverUrl: false, Uri: " + uri);
        return false;

    }

    /**
     * Opens the url parameter in the web view with a toolbar title, auth headers for matching
     * hosts, and optional preloaded HTML.
     */
    public static void openWebLink(Context context, Uri uri, Bundle extras) {
        Intent intent = new Intent(context, WebviewActivity.class);
        String url = uri.getQueryParameter("url");
        boolean showToolbar = uri.getBooleanQueryParameter("toolbar", true);

        String toolbarTitle = uri.getQueryParameter("toolbar-title");
        // toolbar defaults to true. With the toolbar on and no toolbar-title, the title comes from
        // a string resource picked by app flavor and state; with it off, the title is null.
        if (showToolbar) {
            if (StringUtils.isEmpty(toolbarTitle)) {
                if (AppFlavor.INSTANCE.isVacationHomesApp()) {
                    if (AppConfig.getInstance().useAlternateVacationTitle()) {
                        toolbarTitle = ResourceUtils.getString(R.string.dancenter);
                    } else
                        toolbarTitle = ResourceUtils.getString(R.string.belvilla);
                } else {
                    AppState appState = AppState.INSTANCE;
                    if (appState.isAlternateVacationApp()) {
                        toolbarTitle = ResourceUtils.getString(R.string.dancenter);
                    } else if (appState.isVacationApp()) {
                        toolbarTitle = ResourceUtils.getString(R.string.belvilla);
                    } else
                        toolbarTitle = ResourceUtils.getString(R.string.oyo);
                }
            }
        } else
            toolbarTitle = null;
        // addAuthHeaders returns at once for a null or empty url, so the web view then gets no
        // auth header.
        addAuthHeaders(url, intent);
        intent.putExtra("host", uri.getHost());
        intent.putExtra("toolbar_title", toolbarTitle);
        intent.putExtra("is_weblink", true);
        intent.putExtra("url", url);
        // HTML under "intent_data" in extras is handed over for preloading.
        if (extras != null && extras.containsKey("intent_data")) {
            intent.putExtra("preload_html_data", extras.getString("intent_data"));
        }
        context.startActivity(intent);
    }

    public static boolean isCallUri(Uri uri) {
        return matchesPathSegment(uri, 0, "call");
    }

    public static boolean isSavedHotelsUri(Uri uri) {
        return matchesPathSegment(uri, 0, "saved-hotels");
    }

    public static void openWebView(Context context, Uri uri) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", uri.toString());
        context.startActivity(intent);
    }

    public static boolean isChangeLanguageUri(Uri uri) {
        return matchesPathSegment(uri, 0, "change_language");
    }

    public static boolean isHotelIdSearchUri(Uri uri) {
        return matchesPathSegment(uri, 0, "hotelid_search");
    }

    /**
     * The booking source is always "Deep Link", whatever the caller passed in.
     */
    public static void openNearbyDeepLink(Context context, Uri uri, Bundle extras) {
        openNearbySearch(context, uri, "Deep Link", extras);
    }

    public static boolean isChatUri(Uri uri) {
        return matchesPathSegment(uri, 0, "chat");
    }

    public static boolean isSharedShortlistUri(Uri uri) {
        return matchesPathSegment(uri, 0, "share") &&
                matchesPathSegment(uri, 1, "shortlists");
    }

    /**
     * Handle online checkin URI by redirecting to mWeb link.
     */
    public static void openOnlineCheckIn(final Context context, final Uri uri) {
        // Rebuilds the link on a fixed check-in web address and opens it in a Trusted Web
        // Activity.
        Uri.Builder urlBuilder =
                Uri.parse("https://www.rooms.example/online-checkin").buildUpon();
        // Query names come back as a set and getQueryParameter gives the first value, so only the
        // first value of a repeated key is copied. locale, access_token and device_id are skipped
        // in any case.
        for (String key : uri.getQueryParameterNames()) {
            if (!key.equalsIgnoreCase("locale") &&
                    !key.equalsIgnoreCase("access_token") &&
                    !key.equalsIgnoreCase("device_id")) {
                urlBuilder.appendQueryParameter(key, uri.getQueryParameter(key));
            }
        }
        // The three skipped keys are appended last, with values from the app, so a value carried
        // in the link cannot replace them.
        urlBuilder.appendQueryParameter("locale", AppConfig.getInstance().getLocale());
        urlBuilder.appendQueryParameter("access_token", UserSession.getInstance().getAccessToken());
        urlBuilder.appendQueryParameter("device_id", AppUtils.getDeviceId());
        openTrustedWebView(context, urlBuilder.build());
    }

    /**
     * The first test needs a segment equal to "hotels-in-", ignoring case, while the second
     * accepts any segment containing "oyos-in-", such as "/oyos-in-springfield".
     */
    public static boolean isCityUri(Uri uri) {
        return !AppUtils.isEmpty(uri.getPathSegments()) && (matchesPathSegment(uri, 0, "hotels-in-")
                || containsPathSegment(uri, 0, "oyos-in-"));
    }

    public static boolean isSharedTextUri(Uri uri) {
        return matchesPathSegment(uri, 0, "share") &&
                matchesPathSegment(uri, 1, "text_link");
    }

    /**
     * deep_link_handled tells the web view that routing is already done for this URL.
     */
    public static void openWebViewHandled(Context context, Uri uri) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", uri.toString());
        intent.putExtra("deep_link_handled", true);
        context.startActivity(intent);
    }

    public static boolean isCompanyServicedUri(Uri uri) {
        return matchesPathSegment(uri, 0, "company-serviced");
    }

    public static boolean isSoftCheckInUri(Uri uri) {
        return matchesPathSegment(uri, 0, "softCheckIn");
    }

    /**
     * Same as openWebViewHandled, with the toolbar title set from a fixed string resource.
     */
    public static void openWebViewWithTitle(Context context, Uri uri) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", uri.toString());
        intent.putExtra("toolbar_title", ResourceUtils.getString(R.string.oyo));
        intent.putExtra("deep_link_handled", true);
        context.startActivity(intent);
    }

    public static boolean isContestUri(Uri uri) {
        return matchesPathSegment(uri, 0, "contest");
    }

    /**
     * Like the other matchers, the index is tried first and then index+1 after a two-letter
     * prefix.
     */
    public static boolean isTncUri(Uri uri, int index) {
        return matchesPathSegment(uri, index, "tnc");
    }

    /**
     * Does nothing unless the Context is a BaseActivity. When both the MWeb and Home fragments are
     * attached, the url is loaded into the MWeb fragment on the main thread; otherwise the web
     * view activity opens.
     */
    public static void openMwebOrHome(Context context, final Uri uri, Bundle extras, boolean isWebLink) {
        if (context instanceof BaseActivity) {
            String clickUrl = uri.getQueryParameter("url");
            final String finalClickUrl = clickUrl == null ? uri.toString() : clickUrl;
            FragmentManager manager =
                    ((BaseActivity) context).getSupportFragmentManager();
            final Fragment mWebLoaderFragment =
                    manager.findFragmentByTag("MWeb Page");
            final Fragment homeV3Fragment =
                    manager.findFragmentByTag("Home Page");
            if (mWebLoaderFragment instanceof MWebFragment && homeV3Fragment instanceof HomeFragmentV3 &&
                    homeV3Fragment.isAdded() && mWebLoaderFragment.isAdded()) {

                new Handler(Looper.getMainLooper()).post(() -> showMwebFragment(mWebLoaderFragment, finalClickUrl,
                        extras, homeV3Fragment, manager));
            } else {
                openMwebView(context, uri, extras, isWebLink);
            }
        }
    }

    public static boolean isCopyCodeUri(Uri uri) {
        return matchesPathSegment(uri, 0, "copy");
    }

    public static boolean isUDeskUri(Uri uri) {
        return matchesPathSegment(uri, 0, "im_client");
    }

    /**
     * The intent starts for a result only from a BaseActivity; for other contexts nothing is
     * launched.
     */
    public static void startActivityWithExtras(Context context, Intent intent, Bundle extras, int requestCode) {
        intent.putExtra("intent_extras", extras);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(intent, requestCode);
        }
    }

    public static boolean isFaqUri(Uri uri) {
        return matchesPathSegment(uri, 0, "faq");
    }

    public static boolean isUpgradeBookingUri(Uri clickUri) {
        return matchesPathSegment(clickUri, 0, "upgrade-booking");
    }

    /**
     * A null extras is stored as a null "intent_extras" extra, so receivers must allow for its
     * absence.
     */
    public static void startIntentWithBundle(Context context, Intent intent, Bundle extras) {
        intent.putExtra("intent_extras", extras);
        context.startActivity(intent);
    }

    public static boolean isFaqUri(Uri uri, int index) {
        return matchesPathSegment(uri, index, "faq");
    }

    // The path checks below also try the next segment when the first one is a two-letter language prefix.
    public static boolean containsPathSegment(Uri uri, int index, String part) {
        if (uri == null) {
            return false;
        }
        List<String> pathSegments = uri.getPathSegments();
        boolean matched;
        // An empty segment at the index counts as no match.
        if (!AppUtils.isEmpty(pathSegments) && AppUtils.hasIndex(pathSegments, index) && !StringUtils.isEmpty(pathSegments.get(index))) {
            matched = pathSegments.get(index).contains(part);
        } else {
            matched = false;
        }
        int next = index + 1;
        // The retry one segment later runs only when the first test failed and the first segment
        // is two lowercase letters: for ["en","oyos-in-x"] index 0 fails on "en" and then
        // "oyos-in-x" matches. A missing or empty retry segment leaves the result false.
        return !matched && AppUtils.hasIndex(pathSegments, 0) && pathSegments.get(0).matches("[a-z]{2}")
                && AppUtils.hasIndex(pathSegments, next) && !StringUtils.isEmpty(pathSegments.get(next)) ? pathSegments.get(next).contains(part)
                : matched;
    }

    public static boolean isFeedbackFormUri(Uri uri) {
        return !AppUtils.isEmpty(uri.getPathSegments()) && matchesPathSegment(uri, 0, "feedback-form");
    }

    /**
     * Case-insensitive equality on one segment. "/en/Referral" matches "referral" at index 0
     * through the retry. Any two-letter lowercase first segment shifts the check, not just
     * language codes, and a match at the original index is never rechecked.
     */
    public static boolean matchesPathSegment(Uri uri, int index, String segment) {
        if (uri == null) {
            return false;
        }
        List<String> pathSegments = uri.getPathSegments();
        boolean matched;
        if (!AppUtils.isEmpty(pathSegments) && AppUtils.hasIndex(pathSegments, index) && !StringUtils.isEmpty(pathSegments.get(index))) {
            matched = pathSegments.get(index).equalsIgnoreCase(segment);
        } else {
            matched = false;
        }
        int next = index + 1;
        // The retry at index+1 also runs when the original index lies past the end of the list.
        return !matched && AppUtils.hasIndex(pathSegments, 0) && pathSegments.get(0).matches("[a-z]{2}")
                && AppUtils.hasIndex(pathSegments, next) && !StringUtils.isEmpty(pathSegments.get(next)) ? pathSegments.get(next).equalsIgnoreCase(segment)
                : matched;
    }

    public static boolean isFeedbackUri(Uri uri) {
        return matchesPathSegment(uri, 0, "feedback");
    }

    /**
     * The whole segment must match the regex, so "[0-9]+" accepts "123" but not "123-x".
     */
    public static boolean matchesPathSegmentRegex(Uri uri, int index, String regex) {
        if (uri == null) {
            return false;
        }
        List<String> pathSegments = uri.getPathSegments();
        boolean matched;
        if (!AppUtils.isEmpty(pathSegments) && AppUtils.hasIndex(pathSegments, index) && !StringUtils.isEmpty(pathSegments.get(index))) {
            matched = pathSegments.get(index).matches(regex);
        } else {
            matched = false;
        }
        int next = index + 1;
        // Same retry as matchesPathSegment, applying the regex to the following segment.
        return !matched && AppUtils.hasIndex(pathSegments, 0) && pathSegments.get(0).matches("[a-z]{2}")
                && AppUtils.hasIndex(pathSegments, next) && !StringUtils.isEmpty(pathSegments.get(next)) ? pathSegments.get(next).matches(regex) : matched;
    }

    public static boolean isOrderFoodUri(Uri uri) {
        // Both bookingId and mealType must be present for the food menu to open.
        return matchesPathSegment(uri, 0, "order-food") && hasQueryParameter(uri, "bookingId") && hasQueryParameter(uri, "mealType");
    }

    /**
     * The prefix test is case-sensitive, unlike matchesPathSegment.
     */
    public static boolean startsWithPathSegment(Uri uri, int index, String prefix) {
        if (uri == null) {
            return false;
        }
        List<String> pathSegments = uri.getPathSegments();
        boolean matched;
        if (!AppUtils.isEmpty(pathSegments) && AppUtils.hasIndex(pathSegments, index) && !StringUtils.isEmpty(pathSegments.get(index))) {
            matched = pathSegments.get(index).startsWith(prefix);
        } else {
            matched = false;
        }
        int next = index + 1;
        // Same retry, applying startsWith to the following segment.
        return !matched && AppUtils.hasIndex(pathSegments, 0) && pathSegments.get(0).matches("[a-z]{2}")
                && AppUtils.hasIndex(pathSegments, next) && !StringUtils.isEmpty(pathSegments.get(next)) ? pathSegments.get(next).startsWith(prefix)
                : matched;
    }

    public static boolean isStoryDetailUri(Uri uri) {
        return matchesPathSegment(uri, 0, "story-detail");
    }

    /**
     * Needs path segments, "deals" first (shifted after a two-letter prefix) and an id parameter.
     */
    public static boolean isWebDealUrl(Uri uri) {
        if (uri == null)
            return false;
        if (AppUtils.isEmpty(uri.getPathSegments()))
            return false;
        return matchesPathSegment(uri, 0, "deals") &&
                hasQueryParameter(uri, "id");
    }

    public static boolean isPlayAndWinUri(Uri uri) {
        return matchesPathSegment(uri, 0, "playandwin");
    }

    /**
     * A first segment holding a dash-wrapped category word and a positive leading number, as in
     * "456-budget-stay", counts as a hotel path.
     */
    public static boolean isHotelPathUri(Uri uri) {
        String pathSegment = getPathSegment(uri, 0);
        if (StringUtils.isEmpty(pathSegment)) {
            return false;
        }
        pathSegment = pathSegment.toLowerCase();
        boolean containsKeyword = false;
        // The segment was lowercased above, so the category words match in any case.
        for (String suffix : CATEGORY_SUFFIXES) {
            if (pathSegment.contains(suffix)) {
                containsKeyword = true;
                break;
            }
        }
        if (containsKeyword) {
            // The category word alone is not enough; the text before the first dash must parse to
            // a positive id.
            return parseHotelIdFromPath(uri) > 0;
        }
        return false;
    }

    public static boolean isHomeUri(Uri uri) {
        return matchesPathSegment(uri, 0, "home");
    }

    public static boolean isIrctcUri(Uri uri) {
        // Checks only the src parameter against a fixed value, whatever the path; in
        // handleDeepLink every earlier path-based branch takes precedence.
        return uri != null && "irctc".equals(uri.getQueryParameter("src"));
    }

    public static boolean isHotelLocationUri(Uri uri) {
        return matchesPathSegment(uri, 0, "hotel-location");
    }

    public static boolean isWeblinkUri(Uri uri) {
        return matchesPathSegment(uri, 0, "weblink") &&
                hasQueryParameter(uri, "url");
    }

    /**
     * A null Uri fails on hasQueryParameter before toString is reached. A geo or maps link needs
     * src=uri-location, matched ignoring case.
     */
    public static boolean isGeoLocationUri(Uri uri) {
        return hasQueryParameter(uri, "src") &&
                (uri.toString().contains("geo:") || uri.toString().
                        contains("/maps")) &&
                uri.getQueryParameter("src").
                        equalsIgnoreCase("uri-location");
    }

    /**
     * The townhouse parameter only has to be present, even with an empty value.
     */
    public static boolean isTownhouseUri(Uri uri) {
        if (uri == null)
            return false;

        if (AppUtils.isEmpty(uri.getPathSegments()))
            return false;
        return matchesPathSegment(uri, 0, "search") &&
                uri.getQueryParameter("townhouse") != null;
    }

    /**
     * Accepts "h" as the first segment or a first segment made only of digits, each also after a
     * two-letter prefix.
     */
    public static boolean isHotelIdUri(Uri uri) {
        return matchesPathSegment(uri, 0, "h") || matchesPathSegmentRegex(uri, 0, "[0-9]+");
    }

    public static boolean isWizardPlusUri(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        return !AppUtils.isEmpty(pathSegments) &&
                matchesPathSegment(uri, 0, "wizard-plus");
    }

    /**
     * An empty source becomes "Deep Link", and "Deep Link" in any case is kept as it is. Any other
     * source gets the suffix, or " - List" when the suffix is empty or null. Does nothing for a
     * null intent.
     */
    public static void setBookingSourceWithSuffix(Intent i, String source,
                                                  String suffix) {
        if (i == null)
            return;
        String sourceName = source;
        if (TextUtils.isEmpty(source)) {
            sourceName = "Deep Link";
        } else if (!"Deep Link".equalsIgnoreCase(sourceName)) {
            sourceName += StringUtils.isEmpty(suffix) ? " - List" : suffix;
        }
        i.putExtra("booking_source", sourceName);
    }

    /**
     * Case-sensitive: only the exact value "nearby" matches.
     */
    public static boolean isNearbyUri(Uri uri) {
        return "nearby".equals(uri.getQueryParameter("display_mode"));
    }

    /**
     * Any of the three first segments opens the wizard branch of handleDeepLink.
     */
    public static boolean isWizardUri(Uri uri) {
        return matchesPathSegment(uri, 0, "wizard") ||
                matchesPathSegment(uri, 0, "wizardprofile") ||
                matchesPathSegment(uri, 0, "wiz-referral");
    }

    /**
     * Returns the text before the first underscore, or null without one: "abc_def_g" gives "abc".
     */
    public static String extractPrefix(String text) {
        String symbol = "_";
        return text.contains(symbol) ? text.substring(0, text.indexOf(symbol)) : null;
    }

    public static boolean isHotelsUri(Uri uri) {
        return matchesPathSegment(uri, 0, "hotels");
    }

    public static boolean isWizardLandingUri(Uri uri) {
        return matchesPathSegment(uri, 0, "wizard-landing");
    }

    /**
     * Reads segment 0 after any prefix shift and returns everything after the first "hotels-in-",
     * otherwise after the first "oyos-in-", otherwise null.
     */
    public static String extractCityName(Uri uri) {
        String path = getPathSegment(uri, 0);
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        String cityNameKey = "hotels-in-";
        int startIndex = path.indexOf(cityNameKey);
        String cityName = null;
        if (startIndex != -1) {
            startIndex += cityNameKey.length();
            cityName = path.substring(startIndex);
        } else {
            cityNameKey = "oyos-in-";
            startIndex = path.indexOf(cityNameKey);
            if (startIndex != -1) {
                startIndex += cityNameKey.length();
                cityName = path.substring(startIndex);
            }
        }
        return cityName;
    }

    public static boolean isInAppPopupUri(Uri uri) {
        return matchesPathSegment(uri, 0, "in_app_popup");
    }

    public static boolean isWizardReferralUri(Uri uri) {
        return matchesPathSegment(uri, 0, "refer-wizard");
    }

    public static boolean isReferCodeUri(Uri uri) {
        return matchesPathSegment(uri, 0, "refer-code");
    }

    public static boolean isRenewWizardUri(Uri uri) {
        return matchesPathSegment(uri, 0, "renew-wizard");
    }

    /**
     * Reads the segment after the first one, shifted past a two-letter prefix: "/h/123" gives
     * "123". Without that segment, an all-digit first segment such as "/123" is used. The string
     * then goes through StringUtils.parseInteger.
     */
    public static int parseHotelId(Uri uri) {
        String pathSegment = getPathSegment(uri, 1);
        String hotelId = "";
        if (StringUtils.isEmpty(pathSegment)) {
            if (matchesPathSegmentRegex(uri, 0, "[0-9]+")) {
                // getPathSegments is read raw here, so after a two-letter prefix this returns the
                // prefix itself rather than the matched digits.
                hotelId = uri.getPathSegments().get(0);
            }
        } else {
            hotelId = pathSegment;
        }
        return StringUtils.parseInteger(hotelId);
    }

    public static boolean isInStayFeedbackUri(Uri uri) {
        return matchesPathSegment(uri, 0, "instay_feedback");
    }

    public static boolean isMoreUri(Uri uri) {
        return matchesPathSegment(uri, 0, "more");
    }

    /**
     * Returns the segment at index, shifted by one when the first segment is two lowercase
     * letters, or null when it does not exist.
     */
    public static String getPathSegment(Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        List<String> pathSegments = uri.getPathSegments();
        // The bounds check uses the unshifted index and the shift comes after it: ["en","contest"]
        // with index 1 passes this check, shifts to 2 and returns null.
        if (AppUtils.isEmpty(pathSegments) || !AppUtils.hasIndex(pathSegments, index)) {
            return null;
        }
        if (AppUtils.hasIndex(pathSegments, 0) && pathSegments.get(0).matches("[a-z]{2}")) {
            index++;
        }
        if (AppUtils.hasIndex(pathSegments, index)) {
            return pathSegments.get(index);
        }
        return null;
    }

    public static boolean isLocationUri(Uri uri) {
        return matchesPathSegment(uri, 0, "location") &&
                hasQueryParameter(uri, "lng") &&
                hasQueryParameter(uri, "lat");
    }

    /**
     * Needs a BaseActivity Context; the sheet gets the whole link, referral and source screen and
     * is shown under a fixed tag.
     */
    public static void showWizardPlansSheet(Context context, Uri uri,
                                            String referral, String fromScreen) {
        FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
        WizardPlansBottomSheet.newInstance(uri.toString(), referral,
                fromScreen, null, null)
                .show(fragmentManager, "WIZARD_PLUS_BOTTOM_SHEET_TAG");
    }

    /**
     * Needs path segments and "listing" first, shifted after a two-letter prefix.
     */
    public static boolean isListingUri(Uri uri) {
        return !AppUtils.isEmpty(uri.getPathSegments()) &&
                matchesPathSegment(uri, 0, "listing");
    }

    /**
     * The link is first converted by AppState into the route form that RouteNavigator opens with
     * its default options.
     */
    public static void openRouteWithLocation(final Uri uri, Context context) {
        RouteNavigator route = new RouteNavigator();
        route.open(context, AppState.INSTANCE.toRouteUri(uri), route.defaultOptions());
    }

    /**
     * Scans the whole link text for "number,number" pairs and returns the first that is not 0,0.
     * "geo:0,0?q=12.5,77.1" skips "0,0" and returns "12.5,77.1". Returns null for links isMapsUri
     * rejects.
     */
    public static String extractLatLng(Uri uri) {
        if (isMapsUri(uri)) {
            Pattern pattern = Pattern.compile("([-+]?[0-9]+\\.?[0-9]*,[-+]?[0-9]+\\.?[0-9]*)");
            String url = uri.toString();
            Matcher matcher = pattern.matcher(url);
            while (matcher.find()) {
                String[] parts = matcher.group().split(",");
                // The pair is rejected only when both numbers parse to 0; one zero coordinate is
                // still accepted.
                if (Double.parseDouble(parts[0]) != 0 || Double.parseDouble(parts[1]) != 0) {
                    return matcher.group();
                }
            }
        }
        return null;
    }

    public static boolean isLocationPermissionUri(Uri uri) {
        return matchesPathSegment(uri, 0, "location-permission") ||
                matchesPathSegment(uri, 1, "location-permission");
    }

    /**
     * Increments the stored shown count and records the current time in milliseconds;
     * showInAppPopupFragment calls it on a background thread.
     */
    public static void recordInAppPopupShown() {
        AppPreferences.setInAppPopupShownCount(AppPreferences.getInAppPopupShownCount() + 1);
        AppPreferences.setInAppPopupLastShownTime(System.currentTimeMillis());
    }

    /**
     * Returns the number before the first dash of segment 0, after any prefix shift:
     * "456-budget-stay" gives 456. A segment with no dash, or a non-numeric start, is logged and
     * gives 0.
     */
    public static int parseHotelIdFromPath(Uri uri) {
        String path = getPathSegment(uri, 0);
        if (StringUtils.isEmpty(path)) {
            return 0;
        }
        String hotelId = "";
        int index = path.indexOf("-");
        if (index != -1) {
            hotelId = path.substring(0, index);
        }
        try {
            return Integer.parseInt(hotelId);
        } catch (NumberFormatException e) {
            AppLogger.logException(e);
        }
        return 0;
    }

    public static boolean isMapsUri(Uri uri) {

        // && binds tighter than ||, so this is true for "/maps" links with a non-empty q
        // parameter, or for any link containing "geo:".
        if (uri != null) {
            AppLogger.debug("loc", uri.toString());
            return uri.toString().contains("/maps") &&
                    !TextUtils.isEmpty(uri.getQueryParameter("q")) ||
                    uri.toString().contains("geo:");
        }
        return false;
    }

    /**
     * The shown count is updated off the UI thread while the popup fragment is added over the
     * activity's content view, which needs a BaseActivity Context.
     */
    public static void showInAppPopupFragment(Context context, InAppPopupDialogConfig inAppPopupDialog) {
        BackgroundExecutor.getInstance().runInBackground(() -> {
            recordInAppPopupShown();
        });

        ((BaseActivity) context).addFragmentWithAnimation(InAppPopupDialogFragment.newInstance(inAppPopupDialog),
                android.R.id.content, false, false, "in_app_popup_fragment");
    }

    /**
     * Nothing starts when no installed activity can view the url. Any exception during the attempt
     * is logged as a SecurityException instead of being thrown.
     */
    public static void openExternalIntent(Context context, Uri uri) {
        try {
            Intent actionView =
                    new Intent(Intent.ACTION_VIEW, Uri.parse(uri.getQueryParameter("url")));
            if (actionView.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(actionView);
            }
        } catch (Exception e) {
            AppLogger.logException(new SecurityException("No activity found to handle intent"));
        }
    }

    public static boolean isLoginUri(Uri uri) {
        return matchesPathSegment(uri, 0, "login");
    }

    /**
     * Needs a BaseActivity Context; the nudge dialog is shown under the "HomeReferralNudge" tag.
     */
    public static void showReferralNudgeFragment(Context context, HomeReferralNudgeConfig config) {
        FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
        HomePageReferralNudge nudge = HomePageReferralNudge.newInstance(config);
        nudge.show(fragmentManager, "HomeReferralNudge");
    }

    /**
     * True in mweb-only mode for every link except share-text, call and action-view links.
     */
    public static boolean shouldHandleInWebView(final Uri uri) {
        return AppState.INSTANCE.isMwebOnlyMode() &&
                !isSharedTextUri(uri) && !isCallUri(uri) && !isActionViewUri(uri);
    }

    /**
     * Needs the vacation flavor, the preference enabled, a brand host, and a link that is neither
     * share-text nor call.
     */
    public static boolean shouldOpenTrustedActivity(final Uri uri) {
        return AppFlavor.INSTANCE.isVacationHomesApp() &&
                AppPreferences.isTrustedActivityEnabled() && !isSharedTextUri(uri) && !isCallUri(uri) &&
                isVacationBrandHost(uri);
    }

    public static boolean isMWebLinkUri(Uri uri) {
        return matchesPathSegment(uri, 0, "mweblink");
    }

    /**
     * Acts only when its first fragment is visible, hiding it and showing the second fragment in a
     * single transaction.
     */
    public static void swapFragments(final Fragment mWebLoaderFragment,
                                     FragmentManager fragmentManager, final Fragment homeV3Fragment) {
        if (mWebLoaderFragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(mWebLoaderFragment);
            transaction.show(homeV3Fragment);
            transaction.commit();
        }
    }

    public static boolean isModifyBookingUri(Uri uri) {
        return matchesPathSegment(uri, 0, "modify-booking") &&
                hasQueryParameter(uri, "bookingId");
    }

    /**
     * Loads the URL into the MWeb fragment at once. The visibility swap runs 100 ms later on the
     * main thread.
     */
    public static void showMwebFragment(final Fragment mWebLoaderFragment, final String finalClickUrl,
                                        Bundle extras, final Fragment homeV3Fragment, FragmentManager manager) {
        MWebFragment mWebFragment = (MWebFragment) mWebLoaderFragment;
        mWebFragment.loadUrl(finalClickUrl, extras);

        // The home fragment is passed in the first position, so swapFragments hides the home
        // fragment and shows the MWeb fragment when home is visible.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> swapFragments(homeV3Fragment, manager, mWebLoaderFragment),
                        100L);
    }

    public static boolean isMyBookingUri(Uri uri) {
        return matchesPathSegment(uri, 0, "my-booking");
    }

    /**
     * Appends the app locale to the link, even when one is already there, and opens it in the web
     * view. Matching hosts also get the access token header, and the login requirement is passed
     * through.
     */
    public static void openWebViewWithUri(Context context, Uri uri, String uriString, Boolean isLoginReq) {
        Uri.Builder urlBuilder = Uri.parse(uri.toString()).buildUpon().appendQueryParameter("locale", AppConfig.getInstance().getLocale());
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", urlBuilder.build().toString());
        intent.putExtra("is_weblink", false);
        intent.putExtra("deep_link_handled", true);
        intent.putExtra("uri", uriString);
        String host = uri.getHost();
        if (!StringUtils.isEmpty(host)
                && host.matches(".*[.]rooms\\.example$|^rooms\\.example$|.*[.]rooms-ms\\.example$|^rooms-ms\\.example$|.*[.]hotels\\.example$|^hotels\\.example$|^os\\.example$")) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("access_token", UserSession.getInstance().getAccessToken());
            intent.putExtra("additional_http_headers", headers);
        }
        intent.putExtra("is_login_req", isLoginReq);
        context.startActivity(intent);
    }

    public static boolean isNotificationPermissionUri(Uri uri) {
        return matchesPathSegment(uri, 0, "notification-permission") ||
                matchesPathSegment(uri, 1, "notification-permission");
    }

    /**
     * Opens the city listing by both name and id, with the extras attached.
     */
    public static void openListingWithCity(Context context, String cityName, int cityId, Uri uri, String source, Bundle extras) {
        Intent i = new SearchIntentBuilder()
                .buildCityIdIntent(context, cityName, cityId, uri, source);
        startIntentWithBundle(context, i, extras);
    }

    /**
     * Convenience form with no extras; handleRouteResolver then creates its own Bundle.
     */
    public static void handleRouteResolver(Context context, Uri uri,
                                           RouteResolverV2 routeResolver) {
        handleRouteResolver(context, uri, routeResolver, null);
    }

    /**
     * A parameter present with an empty value still counts as present.
     */
    public static boolean hasQueryParameter(Uri uri, String paramName) {
        return uri != null && uri.getQueryParameter(paramName) != null;
    }

    /**
     * Fixed false for the third argument of addAuthHeadersForKnownHost.
     */
    public static void addAuthHeaders(final String url, Intent intent) {
        addAuthHeadersForKnownHost(url, intent, false);
    }

    /**
     * Always marks the web view launch as a weblink.
     */
    public static void openMweb(final Context context, final Uri uri, Bundle extras) {
        openMwebView(context, uri, extras, true);
    }

    /**
     * With a null suffix, a non-default source gets " - List" appended.
     */
    public static void setBookingSource(Intent i, String source) {
        setBookingSourceWithSuffix(i, source, null);
    }

    /**
     * Formats the hotel id into the fixed hotel page address, using the default locale.
     */
    public static String buildHotelUrl(int hotelId) {
        return String.format(Locale.getDefault(), "https://www.rooms.example/h/%d", Integer.valueOf(hotelId));
    }

    /**
     * Returns AppUtils.parseListingUrl's pair for the whole link; handleDeepLink reads only the
     * map half.
     */
    public static Pair<String, Map<String, String>> parseListingParams(Uri uri) {
        return AppUtils.parseListingUrl(uri.toString());
    }

    /**
     * Routes with no source, extras, callback or shared element.
     */
    public static boolean handleUriDefault(Context context, final Uri uri) {
        return handleDeepLink(context, uri, null, null, null, null);
    }

    /**
     * Runs from the UI-thread queue after the nearby listing was started, and simply opens the
     * hotel screen.
     */
    public static void openHotelPageDelayed(Context context, int hotelId, Uri uri,
                                            String source, Bundle extras) {
        openHotelSearch(context, hotelId, uri, source, extras);
    }

    /**
     * Routes with extras only; the other optional arguments are null.
     */
    public static boolean handleUriWithBundle(Context context, Uri uri, Bundle extras) {
        return handleDeepLink(context, uri, null, extras, null, null);
    }

    /**
     * Runs from the UI-thread queue after the city listing was started, and simply opens the hotel
     * screen.
     */
    public static void openHotelPageAfterLoad(Context context, int hotelId, Uri uri,
                                              String source, Bundle extras) {
        openHotelSearch(context, hotelId, uri, source, extras);
    }

    /**
     * Routes with a source only; the other optional arguments are null.
     */
    public static boolean handleUriWithSource(Context context, Uri uri, String source) {
        return handleDeepLink(context, uri, source, null, null, null);
    }

    /**
     * Routes with a source and a callback, which receives the handled flag and page name.
     */
    public static boolean handleUriWithCallback(Context context, Uri uri, String source, DeepLinkCallback callback) {
        return handleDeepLink(context, uri, source, null, callback, null);
    }

    /**
     * Routes with a source, extras and a callback; the wizard branches may write into the extras.
     */
    public static boolean handleUriWithCallbackBundle(Context context, Uri uri, String source, DeepLinkCallback callback, Bundle extras) {
        return handleDeepLink(context, uri, source, extras, callback, null);
    }

    /**
     * Routes with a source and a shared element, which only the deal branch uses.
     */
    public static boolean handleUriWithSharedView(Context context, Uri uri, String source, Pair<View, String> sharedElement) {
        return handleDeepLink(context, uri, source, null, null, sharedElement);
    }
}
