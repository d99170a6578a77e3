/*
 * Sends ecommerce, refund, impression, screen-view and campaign hits through the app's default
 * Google Analytics Tracker. Each send method sets the tracker's screen name, builds a hit and
 * sends it. The ecommerce, refund and impression methods add custom dimensions from an
 * EcommerceDimensions, plus two values added in applyCustomDimensions, which modifies the caller's
 * object. applyProductDimensions copies the city dimension onto the product. The UTM helpers
 * either turn UtmParams into a campaign URL for a screen view or store them in preferences as a
 * colon-joined string.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.UtmParams;

public class GoogleAnalyticsTracker {

    /**
     * The product's id, category, name, price, quantity and position come from sessionInfo, and
     * the action type comes from trackLocationRecord.address. sessionInfo, trackLocationRecord and
     * dimensions must all be non-null, because each is dereferenced here or in
     * applyCustomDimensions.
     */
    public static void trackEcommerceAction(String screenName,
                                            SessionInfo sessionInfo,
                                            LocationRecord trackLocationRecord,
                                            EcommerceDimensions dimensions) {
        Product product = new Product().setId(sessionInfo.sessionId)
                .setCategory(sessionInfo.deviceId)
                .setName(sessionInfo.userAgent)
                .setPrice(sessionInfo.eventCount)
                .setQuantity(sessionInfo.errorCount)
                .setPosition(sessionInfo.startCount);
        applyProductDimensions(product, dimensions);

        ProductAction action = new ProductAction(trackLocationRecord.address);
        // The affiliation from preferences is attached only for the purchase action, and only when
        // it is non-empty.
        if (ProductAction.ACTION_PURCHASE.equals(trackLocationRecord.address)) {
            final String affiliation = AppPreferences.getTransactionAffiliation();
            if (!TextUtils.isEmpty(affiliation)) {
                action.setTransactionAffiliation(affiliation);
            }
        }
        if (!TextUtils.isEmpty(trackLocationRecord.longitudeText)) {
            action.setProductActionList(trackLocationRecord.longitudeText);
        }
        if (!TextUtils.isEmpty(trackLocationRecord.name)) {
            action.setTransactionId(trackLocationRecord.name);
        }
        // Revenue is set only when positive, so a zero or negative distance leaves it out.
        if (trackLocationRecord.distance > 0) {
            action.setTransactionRevenue(trackLocationRecord.distance);
        }
        // The same coupon text goes on both the product and the transaction.
        if (!TextUtils.isEmpty(trackLocationRecord.latitudeText)) {
            product.setCouponCode(trackLocationRecord.latitudeText);
            action.setTransactionCouponCode(trackLocationRecord.latitudeText);
        }

        final HitBuilders.EventBuilder cartEventbuilder = new HitBuilders.EventBuilder()
                .addProduct(product)
                .setProductAction(action);
        applyCustomDimensions(cartEventbuilder, dimensions);
        final Tracker tracker = AppController.getInstance().getDefaultTracker();
        // Values set on a Tracker persist for its later hits, so this screen name and the INR
        // currency also apply to hits sent afterwards.
        tracker.setScreenName(screenName);
        tracker.set("&cu", "INR");
        tracker.send(cartEventbuilder.build());
    }

    /**
     * Sends a refund action for the booking id with no product attached. dimensions must be
     * non-null.
     */
    public static void trackRefund(String screenName, String bookingId, EcommerceDimensions dimensions) {

        final ProductAction productAction = new ProductAction(ProductAction.ACTION_REFUND)
                .setTransactionId(bookingId);
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder().setProductAction
                (productAction);
        applyCustomDimensions(eventBuilder, dimensions);
        Tracker tracker = AppController.getInstance().getDefaultTracker();
        tracker.setScreenName(screenName);
        tracker.send(eventBuilder.build());
    }

    /**
     * Does nothing unless params is valid. Only non-empty UTM values become query parameters: for
     * example, source "a" and medium "b" give only utm_source and utm_medium on the base URL. The
     * URL serves only to carry campaign parameters to trackScreenView.
     */
    public static void trackUtmCampaign(String screenName, UtmParams params) {
        if (params != null && params.isValid()) {
            UrlBuilder urlBuilder = new UrlBuilder("https://www.site.example");
            if (!TextUtils.isEmpty(params.utmSource)) {
                urlBuilder.addParam("utm_source", params.utmSource);
            }
            if (!TextUtils.isEmpty(params.utmCampaign)) {
                urlBuilder.addParam("utm_campaign", params.utmCampaign);
            }
            if (!TextUtils.isEmpty(params.utmMedium)) {
                urlBuilder.addParam("utm_medium", params.utmMedium);
            }
            if (!TextUtils.isEmpty(params.utmTerm)) {
                urlBuilder.addParam("utm_term", params.utmTerm);
            }
            if (!TextUtils.isEmpty(params.utmContent)) {
                urlBuilder.addParam("utm_content", params.utmContent);
            }
            trackScreenView(screenName, urlBuilder.build(false, false));
        }
    }

    /**
     * setCampaignParamsFromUrl parses the UTM parameters out of the URL and attaches them to this
     * screen view.
     */
    public static void trackScreenView(final String screenName, String utmCampaignUrl) {
        Tracker tracker = AppController.getInstance().getDefaultTracker();
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(utmCampaignUrl).build());
    }

    /**
     * A plain substring test, so any text containing utm_source matches; null gives false.
     */
    public static boolean hasUtmSource(String utmCampaign) {
        return utmCampaign != null && utmCampaign.contains("utm_source");
    }

    /**
     * Joins the non-empty values in source, campaign, medium, term, content order, each prefixed
     * by a colon. For example, source "a" and medium "b" give ":a:b".
     */
    public static void saveUtmSource(UtmParams utmParams) {
        if (utmParams != null && utmParams.isValid()) {
            String campaignId = "";
            if (!TextUtils.isEmpty(utmParams.utmSource)) {
                campaignId = ":" + utmParams.utmSource;
            }
            if (!TextUtils.isEmpty(utmParams.utmCampaign)) {
                campaignId = campaignId + ":" + utmParams.utmCampaign;
            }
            if (!TextUtils.isEmpty(utmParams.utmMedium)) {
                campaignId = campaignId + ":" + utmParams.utmMedium;
            }
            if (!TextUtils.isEmpty(utmParams.utmTerm)) {
                campaignId = campaignId + ":" + utmParams.utmTerm;
            }
            if (!TextUtils.isEmpty(utmParams.utmContent)) {
                campaignId = campaignId + ":" + utmParams.utmContent;
            }
            AppPreferences.setTrueProfile(campaignId);
        }
    }

    /**
     * @param listName   name of the product list the impression was shown in
     */
    public static void trackImpression(String screenName, SessionInfo sessionInfo, EcommerceDimensions dimensions,
                                       String listName) {
        // Impressions carry only id, name, category and position, with no price or quantity.
        final Product product = new Product().setId(sessionInfo.sessionId)
                .setName(sessionInfo.userAgent)
                .setCategory(sessionInfo.deviceId)
                .setPosition(sessionInfo.startCount);
        // Replaced with an empty set because applyCustomDimensions writes into it and would fail
        // on null.
        if (dimensions == null) {
            dimensions = new EcommerceDimensions();
        }
        applyProductDimensions(product, dimensions);
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .addImpression(product, listName);
        applyCustomDimensions(builder, dimensions);
        final Tracker tracker = AppController.getInstance().getDefaultTracker();
        tracker.setScreenName(screenName);
        tracker.send(builder.build());
    }

    /**
     * Adds index 42 and index 48 to the given object, overwriting any values already there. Index
     * 42 is the use_guided_filters config flag as "true" or "false", or "Default false" when it is
     * unset; index 48 is the session user id. It then sends every entry as text in ascending index
     * order. The caller's object keeps these two entries afterwards.
     */
    private static void applyCustomDimensions(HitBuilders.EventBuilder eventbuilder,
                                              EcommerceDimensions dimensions) {
        final Boolean useGuidedFilters = (Boolean) ContainerConfig.getValue("use_guided_filters");
        String value = useGuidedFilters == null ? "Default false" : String.valueOf(useGuidedFilters);
        dimensions.with(42, value);
        dimensions.with(48, String.valueOf(UserSession.getInstance().getUserId()));
        for (int i = 0; i < dimensions.size(); i++) {
            eventbuilder.setCustomDimension(dimensions.keyAt(i), String.valueOf(dimensions.valueAt(i)));
        }
    }

    /**
     * Reads index 1 as a String and, when it is non-empty, sets it both as product custom
     * dimension 1 and as the product brand. A null product or dimensions object does nothing.
     */
    private static void applyProductDimensions(Product product, EcommerceDimensions dimensions) {
        if (product == null || dimensions == null) {
            return;
        }
        String city = (String) dimensions.get(1);
        if (!TextUtils.isEmpty(city)) {
            product.setCustomDimension(1, city);
            product.setBrand(city);
        }
    }
}
