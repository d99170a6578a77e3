/*
 * Turns an incoming link into a screen launch. handleDeepLinkWithSource tests the link against a
 * chain of path predicates in a fixed order. For the first that matches, it pulls ids, city names,
 * slugs or coordinates out of the path segments or query. It then starts the matching activity,
 * usually the hotel search screen with SearchParams parsed from the same link. A booking-source
 * string passed in is added to the intents for the search and hotel screens; the helpers are
 * static and share only the keyword table.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.activity.AccountDetailActivity;
import com.lormevan.consumer.activity.BookingDetailActivity;
import com.lormevan.consumer.activity.FeedbackActivity;
import com.lormevan.consumer.activity.HotelPageActivity;
import com.lormevan.consumer.activity.ReferralActivity;
import com.lormevan.consumer.activity.SearchHotelActivity;
import com.lormevan.consumer.activity.WalletPageActivity;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.Shortlist;

import google.place.details.model.GoogleLocation;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLinkHelper {

    /**
     * Lower-case markers that isHotelTypePath looks for anywhere in the first path segment. It
     * lower-cases that segment first, so "123-Budget-Hotel-Goa" matches.
     */
    static final String[] HOTEL_TYPE_KEYWORDS = { "-budget-hotel-", "-apartment-", "-premium-hotel-", "-villas-", "-luxury-hotel-", "-flagship-", "-budget-oyo-homes-" };

    /**
     * Takes the text after the first city prefix found in the first segment, trying the hotels
     * prefix before the other: "budget-hotels-in-goa" gives "goa". Returns null when neither
     * prefix occurs or there are no segments, since path then stays empty.
     */
    public static String getCityName(Uri dataUri) {
        String path = "";
        List<String> pathSegments = dataUri.getPathSegments();
        if (!AppUtils.isCollectionEmpty(pathSegments) && pathSegments.size() >= 1) {
            path = pathSegments.get(0);
        }
        int perfixIndex = path.indexOf("hotels-in-");
        String cityName = null;
        if (perfixIndex != -1) {
            cityName = path.substring(perfixIndex + "hotels-in-".length());
        } else {
            int preFixIndex = path.indexOf("oyos-in-");
            if (preFixIndex != -1) {
                cityName = path.substring(preFixIndex + "oyos-in-".length());
            }
        }
        return cityName;
    }

    /**
     * Reads the number before the first dash, so "123-budget-hotel-goa" gives 123. With no dash
     * the text stays empty and parseInt throws, as it does for non-digits. The exception is logged
     * and 0 comes back, which handleDeepLinkWithSource reads as no hotel.
     */
    public static int getHotelId(Uri dataUri) {
        String path = "";
        List<String> pathSegments = dataUri.getPathSegments();
        if (!AppUtils.isCollectionEmpty(pathSegments) && pathSegments.size() >= 1) {
            path = pathSegments.get(0);
        }
        int index = path.indexOf("-");
        String hotelIdStr = "";
        int hotelId = 0;
        if (index != -1) {
            hotelIdStr = path.substring(0, index);
        }

        try {
            hotelId = Integer.parseInt(hotelIdStr);
        } catch (NumberFormatException e) {
            Crashlytics.logException(e);
        }

        return hotelId;
    }

    /**
     * True when the first segment contains either city prefix anywhere, so a prefix in the middle,
     * as in "cheap-hotels-in-goa", counts too.
     */
    public static boolean isCityPath(Uri dataUri) {
        List<String> pathSegments = dataUri.getPathSegments();
        if (!AppUtils.isCollectionEmpty(pathSegments)
                && (pathSegments.get(0).contains("hotels-in-") || pathSegments.get(0).contains("oyos-in-"))) {
            return true;
        }

        return false;
    }

    public static boolean isHotelTypePath(Uri dataUri) {
        List<String> pathSegments = dataUri.getPathSegments();
        if (!AppUtils.isCollectionEmpty(pathSegments)) {
            String path = pathSegments.get(0).toLowerCase();
            for (String keyword : HOTEL_TYPE_KEYWORDS) {
                if (path.contains(keyword)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Two URI shapes count: text containing "/maps" with a non-empty q query value, or any text
     * containing "geo:". A null URI gives false, and each non-null URI is logged.
     */
    public static boolean isMapLocation(Uri dataUri) {
        boolean isMapPath = false;
        if (dataUri != null) {
            OyoLog.logMessage("loc", dataUri.toString());
            String uriStr = dataUri.toString();
            if (uriStr.contains("/maps")) {
                isMapPath = !TextUtils.isEmpty(dataUri.getQueryParameter("q"));
            }
            if (!isMapPath) {
                isMapPath = uriStr.contains("geo:");
            }
        }
        return isMapPath;
    }

    /**
     * Returns the first "number,number" run in the whole URI text, e.g. "12.97,77.59" from
     * "geo:12.97,77.59". Each number needs at least one digit, and a "0,0" placeholder is skipped.
     * Returns null unless isMapLocation holds.
     */
    public static String extractLatLng(Uri dataUri) {
        if (isMapLocation(dataUri)) {
            String uriString = dataUri.toString();
            String latlongPattern = "([-+]?[0-9]+\\.?[0-9]*,[-+]?[0-9]+\\.?[0-9]*)";
            // Create a Pattern object
            Pattern r = Pattern.compile(latlongPattern);
            // Now create matcher object.
            Matcher m = r.matcher(uriString);
            // Later matches are tried after a 0,0 one, so "geo:0,0?q=12.97,77.59" returns
            // "12.97,77.59".
            while (m.find()) {
                // Each match holds one comma with digits on both sides, so the split always gives
                // two parseable parts; a trailing dot, as in "12.,77", still parses.
                String[] parts = m.group().split(",");
                if (Double.parseDouble(parts[0]) != 0 || Double.parseDouble(parts[1]) != 0) {
                    return m.group();
                }
            }
        }
        return null;
    }

    /**
     * City-key link: the second segment carries the hotels prefix, e.g. "delhi/hotels-in-saket";
     * the first segment is not checked.
     */
    public static boolean isCityHotelsPath(Uri dataUri) {
        List<String> pathSegments = dataUri.getPathSegments();
        if (!AppUtils.isCollectionEmpty(pathSegments) && pathSegments.size() > 1
                && pathSegments.get(1).contains("hotels-in-")) {
            return true;
        }
        return false;

    }

    /**
     * Joins the first segment with the rest of the second after the prefix length, so
     * "delhi/hotels-in-saket" gives "delhi_saket". Null when isCityHotelsPath fails.
     */
    public static String buildCityKey(Uri dataUri) {
        String mixedCityKey = null;
        if (isCityHotelsPath(dataUri)) {
            List<String> pathSegments = dataUri.getPathSegments();
            mixedCityKey = pathSegments.get(0) + "_" + pathSegments.get(1).substring("hotels-in-".length());
        }

        return mixedCityKey;
    }

    /**
     * Returns the part before the first underscore, so "delhi_saket" gives "delhi"; a key with no
     * underscore gives null. The key must not be null.
     */
    public static String getCityFromKey(String key) {
        if (key.contains("_")) {
            return key.substring(0, key.indexOf("_"));
        }

        return null;
    }

    /**
     * A deal link's second segment holds both the hotels prefix and "-deal-", e.g.
     * "goa/hotels-in-goa-deal-summer".
     */
    public static boolean isDealPath(Uri dataUri) {
        List<String> pathSegments = dataUri.getPathSegments();
        if (!AppUtils.isCollectionEmpty(pathSegments) && pathSegments.size() > 1 &&
                pathSegments.get(1).contains("hotels-in-") && pathSegments.get(1).contains("-deal-")) {
            return true;
        }

        return false;
    }

    /**
     * Keeps the second segment from just past the dash before "deal-", so
     * "hotels-in-goa-deal-summer" gives "deal-summer".
     */
    public static String getDealSlug(Uri dataUri) {
        String slug = null;
        if (isDealPath(dataUri)) {
            String dealSlug = dataUri.getPathSegments().get(1);
            slug = dealSlug.substring(dealSlug.indexOf("-deal-") + 1);
        }

        return slug;
    }

    /**
     * Null for a null URI or a single segment, which makes the deal branch of
     * handleDeepLinkWithSource report the link unhandled.
     */
    public static String getLeadingSegment(Uri uri) {
        return uri != null && uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(0) : null;
    }

    /**
     * True when the first segment is "deals" in any case; a null URI or no segments give false.
     */
    public static boolean isDealsPath(Uri dataUri) {
        boolean foundDeal = false;
        if (dataUri != null) {
            List<String> pathSegments = dataUri.getPathSegments();
            if (!AppUtils.isCollectionEmpty(pathSegments)) {
                foundDeal = "deals".equalsIgnoreCase(pathSegments.get(0));
            }
        }

        return foundDeal;
    }

    /**
     * Shape "x/deal-id/77": the second segment names the form, and a third segment must exist to
     * hold the id.
     */
    public static boolean isDealIdPath(Uri dataUri) {
        boolean foundDeal = false;
        if (dataUri != null) {
            List<String> pathSegments = dataUri.getPathSegments();
            if (!AppUtils.isCollectionEmpty(pathSegments)) {
                foundDeal = pathSegments.size() > 2 && "deal-id".equalsIgnoreCase(pathSegments.get(1));
            }
        }

        return foundDeal;
    }

    /**
     * Shape "deal_id/77": the underscore form in the first segment, with the id in the second.
     */
    public static boolean isDealIdParamPath(Uri dataUri) {
        boolean isDealIdParamPath = false;
        if (dataUri != null) {
            List<String> pathSegments = dataUri.getPathSegments();
            if (!AppUtils.isCollectionEmpty(pathSegments)) {
                isDealIdParamPath = pathSegments.size() > 1 && "deal_id".equalsIgnoreCase(pathSegments.get(0));
            }
        }

        return isDealIdParamPath;
    }

    public static boolean isReferralPath(Uri dataUri) {
        return hasPathSegment(dataUri, 0, "referral");
    }

    public static boolean isAccountPath(Uri dataUri) {
        return hasPathSegment(dataUri, 0, "account");
    }

    public static boolean isChatPath(Uri dataUri) {
        return hasPathSegment(dataUri, 0, "chat");
    }

    /**
     * Short form "h/456": first segment h in either case, and a second segment must exist for the
     * id.
     */
    public static boolean isShortHotelPath(Uri dataUri) {
        boolean foundHotel = false;
        if (dataUri != null) {
            List<String> pathSegments = dataUri.getPathSegments();
            if (!AppUtils.isCollectionEmpty(pathSegments) && pathSegments.size() > 1) {
                foundHotel = pathSegments.get(0).equalsIgnoreCase("h");
            }
        }

        return foundHotel;
    }

    /**
     * Converts the second segment with CurrencyFormatter.toInt, or an empty string when there are
     * fewer than two segments. A 0 result makes handleDeepLinkWithSource try getHotelId.
     */
    public static int getHotelIdFromSegment(Uri dataUri) {
        List<String> pathSegments = dataUri.getPathSegments();
        String hotelIdStr = "";
        if (!AppUtils.isCollectionEmpty(pathSegments) && pathSegments.size() >= 2) {
            hotelIdStr = pathSegments.get(1);
        }

        return CurrencyFormatter.toInt(hotelIdStr);
    }

    public static boolean isFaqPath(Uri dataUri) {
        return hasPathSegment(dataUri, 0, "faq");
    }

    public static boolean isFeedbackPath(Uri dataUri) {
        return hasPathSegment(dataUri, 0, "feedback");
    }

    /**
     * The lng and lat keys only have to be present; startLocationSearch checks their values later.
     */
    public static boolean isLocationPath(Uri dataUri) {
        return hasPathSegment(dataUri, 0, "location") && hasQueryParameter(dataUri, "lng") && hasQueryParameter(dataUri, "lat");
    }

    public static boolean isMyBookingPath(Uri dataUri) {
        return hasPathSegment(dataUri, 0, "my-booking") && hasQueryParameter(dataUri, "bookingId");
    }

    /**
     * The three search shapes share the first segment and differ by query keys.
     * handleDeepLinkWithSource tries them in this order: latitude plus longitude, then city, then
     * nearby.
     */
    private static boolean isSearchLatLngPath(Uri dataUri) {
        return hasPathSegment(dataUri, 0, "search") && hasQueryParameter(dataUri, "latitude") && hasQueryParameter(dataUri, "longitude");
    }

    private static boolean isSearchCityPath(Uri dataUri) {
        return hasPathSegment(dataUri, 0, "search") && hasQueryParameter(dataUri, "city");
    }

    private static boolean isSearchNearbyPath(Uri dataUri) {
        return hasPathSegment(dataUri, 0, "search") && hasQueryParameter(dataUri, "nearby");
    }


    /**
     * Shape "share/shortlists/<id>", both segments matched in any case.
     */
    private static boolean isSharePath(Uri dataUri) {
        return hasPathSegment(dataUri, 0, "share") && hasPathSegment(dataUri, 1, "shortlists");
    }

    /**
     * Presence is enough: a key with an empty value, as in "?lat=", still counts.
     */
    private static boolean hasQueryParameter(Uri dataUri, String keyName) {
        return dataUri != null && dataUri.getQueryParameter(keyName) != null;
    }

    /**
     * Case-insensitive match of one segment by position; a null URI or too few segments give false
     * instead of throwing.
     */
    private static boolean hasPathSegment(Uri dataUri, int index, String name) {
        boolean foundPath = false;
        if (dataUri != null) {
            List<String> pathSegments = dataUri.getPathSegments();
            if (!AppUtils.isCollectionEmpty(pathSegments) && pathSegments.size() > index) {
                foundPath = pathSegments.get(index).equalsIgnoreCase(name);
            }
        }

        return foundPath;
    }

    /**
     * Passes no booking source, so no booking_source extra is added.
     */
    public static boolean handleDeepLink(Context context, Uri dataUri) {
        return handleDeepLinkWithSource(context, dataUri, null);
    }

    /**
     * True when a screen was opened for the link. False for a null URI, an unmatched link, or a
     * matched link whose id, city, slug or coordinates turn out empty or zero. Only the first
     * matching branch runs, so order matters. Deal links are tested before city-key links because
     * a deal's second segment also holds the hotels prefix. A first segment with a city prefix
     * goes to city search even if it also holds a hotel-type keyword.
     */
    public static boolean handleDeepLinkWithSource(Context context, Uri dataUri, String source) {
        boolean handled = false;
        if (dataUri != null) {
            // Assumed handled until a branch finds its data missing; those branches either set
            // this false or return false directly.
            handled = true;
            if (isCityPath(dataUri)) {
                String cityName = getCityName(dataUri);
                if (!TextUtils.isEmpty(cityName)) {
                    startCitySearch(context, cityName, dataUri, source);
                    handled = true;
                } else {
                    handled = false;
                }
            } else if (isDealPath(dataUri)) {
                String slug = getDealSlug(dataUri);
                String leadingSegment = getLeadingSegment(dataUri);
                if (!TextUtils.isEmpty(slug) && !TextUtils.isEmpty(leadingSegment)) {
                    startTaggedSearch(context, leadingSegment, slug, dataUri, source);
                } else {
                    handled = false;
                }
            } else if (isCityHotelsPath(dataUri)) {
                String key = buildCityKey(dataUri);
                if (!TextUtils.isEmpty(key)) {
                    startTaggedSearch(context, null, key, dataUri, source);
                } else {
                    handled = false;
                }
            } else if (isReferralPath(dataUri)) {
                Intent intent = new Intent(context, ReferralActivity.class);
                context.startActivity(intent);
            } else if (isAccountPath(dataUri)) {
                Intent intent = new Intent(context, AccountDetailActivity.class);
                context.startActivity(intent);
            } else if (isShortHotelPath(dataUri) || isHotelTypePath(dataUri)) {
                // The short form's second segment is tried first. When that gives 0, the id is
                // read from before the first dash of the first segment, where a type link like
                // "123-budget-hotel-goa" carries it.
                int hotelId = getHotelIdFromSegment(dataUri);
                if (hotelId == 0) {
                    hotelId = getHotelId(dataUri);
                }
                if (hotelId != 0) {
                    Intent intent = new Intent(context, HotelPageActivity.class);
                    SearchParams params = SearchParams.parse(dataUri);
                    intent.putExtra("search_params", params);
                    intent.putExtra("hotel_id", hotelId);
                    // Hotel launches get " - Hotel" where search launches get " - List", so "Home"
                    // becomes "Home - Hotel".
                    putBookingSourceWithSuffix(intent, source, " - Hotel");
                    context.startActivity(intent);
                } else {
                    handled = false;
                }
            } else if (isMapLocation(dataUri)) {
                // isMapLocation can match a link that holds no usable pair, such as only 0,0 or no
                // digits; such a link is reported unhandled.
                String latLng = extractLatLng(dataUri);
                if (!TextUtils.isEmpty(latLng)) {
                    Intent intent = new Intent(context, SearchHotelActivity.class);
                    intent.putExtra("location_str", latLng);
                    intent.putExtra("search_params", SearchParams.parse(dataUri));
                    putBookingSource(intent, source);
                    context.startActivity(intent);
                } else {
                    handled = false;
                }
            } else if (isChatPath(dataUri)) {
                // Counts as handled whatever showChat does, and it is given the application
                // context.
                HotlineHelper.showChat(context.getApplicationContext());
            } else if (isWalletPath(dataUri)) {
                Intent intent = new Intent(context, WalletPageActivity.class);
                context.startActivity(intent);
            } else if (hasPathSegment(dataUri, 0, "oyoRupee")) {
                Intent intent = new WalletIntentBuilder(context).buildCashIntent();
                intent.putExtra("open_faqs", hasPathSegment(dataUri, 1, "faq"));
                context.startActivity(intent);
            } else if (isFeedbackPath(dataUri)) {
                Intent intent = new Intent(context, FeedbackActivity.class);
                context.startActivity(intent);
            } else if (isFaqPath(dataUri)) {
                BookingUtils.openFaq(context);
            } else if (isLocationPath(dataUri)) {
                // Returns the launch result directly: false when either coordinate converts to 0.
                // The name query value becomes the place label.
                return startLocationSearch(context, dataUri, dataUri.getQueryParameter("lng"), dataUri.getQueryParameter("lat"), dataUri.getQueryParameter("name"), source);
            } else if (isMyBookingPath(dataUri)) {
                Intent intent = new Intent(context, BookingDetailActivity.class);
                intent.putExtra("booking_id", dataUri.getQueryParameter("bookingId"));
                intent.putExtra("deep_link_url", dataUri.toString());
                context.startActivity(intent);
            } else if (isSearchLatLngPath(dataUri)) {
                // Same as the location branch, but with the longer query key names and location as
                // the label.
                return startLocationSearch(context, dataUri, dataUri.getQueryParameter("longitude"), dataUri.getQueryParameter("latitude"), dataUri.getQueryParameter("location"), source);
            } else if (isSearchCityPath(dataUri)) {
                String city = dataUri.getQueryParameter("city");
                if (!TextUtils.isEmpty(city)) {
                    startCitySearch(context, city, dataUri, source);
                } else {
                    return false;
                }
            } else if (isSearchNearbyPath(dataUri)) {
                startNearbySearch(context, dataUri, source);
            } else if (isDealIdPath(dataUri)) {
                String dealId = null;
                List<String> pathSegments = dataUri.getPathSegments();
                // The size check matches isDealIdPath's, so the id is the third segment: "77" in
                // "x/deal-id/77".
                if (pathSegments != null && pathSegments.size() > 2) {
                    dealId = pathSegments.get(2);
                }
                if (!TextUtils.isEmpty(dealId)) {
                    startDealSearch(context, dealId, dataUri, source);
                } else {
                    return false;
                }
            } else if (isDealIdParamPath(dataUri)) {
                String dealId = null;
                List<String> pathSegments = dataUri.getPathSegments();
                if (pathSegments != null && pathSegments.size() > 1) {
                    dealId = pathSegments.get(1);
                }
                if (!TextUtils.isEmpty(dealId)) {
                    startDealSearch(context, dealId, dataUri, source);
                } else {
                    return false;
                }
            } else if (isSharePath(dataUri)) {
                String shareId = null;
                List<String> pathSegments = dataUri.getPathSegments();
                // "share/shortlists/abc" gives share id "abc"; with only two segments the link is
                // unhandled.
                if (pathSegments != null && pathSegments.size() > 2) {
                    shareId = pathSegments.get(2);
                }
                if (!TextUtils.isEmpty(shareId)) {
                    startSharedShortlist(context, shareId, dataUri, source);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        return handled;
    }

    private static boolean isWalletPath(Uri dataUri) {
        return hasPathSegment(dataUri, 0, "oyo_wallet");
    }

    private static void startNearbySearch(Context context, Uri dataUri, String source) {
        Intent intent = new Intent(context, SearchHotelActivity.class);
        intent.putExtra("search_params", SearchParams.parse(dataUri));
        intent.putExtra("search_nearby", true);
        putBookingSource(intent, source);
        context.startActivity(intent);
    }

    /**
     * Both coordinates must convert to non-zero values. If either is exactly 0, nothing starts and
     * false comes back.
     */
    private static boolean startLocationSearch(Context context, Uri dataUri, String longitude, String latitude, String name, String source) {
        double locLng = CurrencyFormatter.toDouble(longitude);
        double locLat = CurrencyFormatter.toDouble(latitude);

        if (locLng != 0 && locLat != 0) {
            Intent intent = new Intent(context, SearchHotelActivity.class);
            // A missing or empty name falls back to a fixed label.
            intent.putExtra("google_location", new GoogleLocation(locLng, locLat,
                    TextUtils.isEmpty(name) ? "Near by Location" : name, 0));
            intent.putExtra("has_location_deep_linking", true);
            intent.putExtra("search_params", SearchParams.parse(dataUri));
            putBookingSource(intent, source);
            context.startActivity(intent);
            return true;
        }

        return false;
    }

    /**
     * Exact, case-sensitive match on the src query value; a null URI gives false.
     */
    public static boolean isIrctcSource(Uri dataUri) {
        return dataUri != null && "irctc".equals(dataUri.getQueryParameter("src"));
    }

    /**
     * Serves both the city-prefix path and the search?city= query form.
     */
    public static void startCitySearch(Context context, String cityName, Uri dataUri, String source) {
        Intent intent = new Intent(context, SearchHotelActivity.class);
        intent.putExtra("search_city_from_home", true);
        intent.putExtra("skip_popular_locations", true);
        intent.putExtra("city", cityName);
        intent.putExtra("search_params", SearchParams.parse(dataUri));
        putBookingSource(intent, source);
        context.startActivity(intent);
    }

    public static void startDealSearch(Context context, String dealId, Uri dataUri, String source) {
        Intent intent = new Intent(context, SearchHotelActivity.class);
        intent.putExtra("deal_id", dealId);
        intent.putExtra("search_params", SearchParams.parse(dataUri));
        putBookingSource(intent, source);
        context.startActivity(intent);
    }

    /**
     * cityName is optional. The deal branch passes the leading segment, while the city-key branch
     * passes null and carries the city inside the tag, e.g. "delhi_saket".
     */
    public static void startTaggedSearch(Context context, String cityName, String tag, Uri dataUri, String source) {
        Intent intent = new Intent(context, SearchHotelActivity.class);
        intent.putExtra("search_tag", tag);
        if (!TextUtils.isEmpty(cityName)) {
            intent.putExtra("city", cityName);
        }
        intent.putExtra("search_params", SearchParams.parse(dataUri));
        putBookingSource(intent, source);
        context.startActivity(intent);
    }

    /**
     * Unlike the other search launches, no SearchParams are attached; the shortlist carries only
     * the share id and othersList set to true.
     */
    public static void startSharedShortlist(Context context, String shareId, Uri dataUri, String source) {
        Intent intent = new Intent(context, SearchHotelActivity.class);
        Shortlist shortlist = new Shortlist();
        shortlist.shareId = shareId;
        shortlist.othersList = true;

        intent.putExtra("shortlist", shortlist);
        putBookingSource(intent, source);
        context.startActivity(intent);
    }

    private static void putBookingSource(Intent intent, String source) {
        putBookingSourceWithSuffix(intent, source, null);
    }

    /**
     * A null or empty source adds nothing. "Deep Link" in any case is kept as it is. Any other
     * source gets the suffix, or " - List" when the suffix is empty, so "Banner" with no suffix
     * becomes "Banner - List".
     */
    private static void putBookingSourceWithSuffix(Intent intent, String source, String suffix) {
        if (!TextUtils.isEmpty(source) && intent != null) {
            if (!"Deep Link".equalsIgnoreCase(source)) {
                source = source + (TextUtils.isEmpty(suffix) ? " - List" : suffix);
            }
            intent.putExtra("booking_source", source);
        }
    }
}
