/*
 * Builds intents that open SearchHotelActivity, each from one private base that adds search params
 * parsed from the link and the booking source. Extras for a city, a city id, coordinates, a hotel
 * id, a deal, a shortlist or a resolved route are then stacked on top. Several builders chain
 * through each other, so the city id intent also carries every city extra and the location intent
 * every coordinate extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lormevan.consumer.activity.SearchHotelActivity;
import com.lormevan.consumer.api.model.LocationData;
import com.lormevan.consumer.api.model.RouteResolverV2;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.Shortlist;

import google.place.details.model.GoogleLocation;

/** Builds the hotel search intents that links open, with the extras SearchHotelActivity reads. */
public class SearchIntentBuilder {

    /**
     * A null uri adds no search_params and a null source adds no booking_source, so those extras
     * are left out entirely rather than set to null.
     */
    private static Intent search(Context context, Uri uri, String source) {
        Intent intent = new Intent(context, SearchHotelActivity.class);
        if (uri != null) intent.putExtra("search_params", new SearchParams(uri));
        return source == null ? intent : intent.putExtra("booking_source", source);
    }

    public Intent buildSearchIntent(Context context, String source) {
        return search(context, null, source);
    }

    public Intent buildCityIntent(Context context, String cityName, Uri uri, String source) {
        // Marks the search as a city search from home and skips the popular-locations step, then
        // names the city.
        return search(context, uri, source).putExtra("search_city_from_home", true)
                .putExtra("skip_popular_locations", true).putExtra("city", cityName);
    }

    public Intent buildCityIdIntent(Context context, String cityName, int cityId, Uri uri, String source) {
        return buildCityIntent(context, cityName, uri, source).putExtra("city_id", cityId);
    }

    public Intent buildLatLngTextIntent(Context context, String latLng, Uri uri, String source) {
        return search(context, uri, source).putExtra("location_str", latLng);
    }

    public Intent buildLatLngIntent(Context context, Uri uri, double lat, double lng, String location, String source) {
        // Passes lng before lat, in that order. A null or empty name falls back to the label "Near
        // by Location", and the last argument is always 0.
        return search(context, uri, source).putExtra("google_location",
                new GoogleLocation(lng, lat, location == null || location.isEmpty() ? "Near by Location" : location, 0));
    }

    public Intent buildLocationIntent(Context context, LocationData location, String source, Uri uri) {
        // Passes null as the name, so a deep-linked location is always labelled "Near by
        // Location".
        return buildLatLngIntent(context, uri, location.lat, location.lng, null, source).putExtra("has_location_deep_linking", true);
    }

    public Intent buildNearbyIntent(Context context, Uri uri, String source) {
        return search(context, uri, source);
    }

    public Intent buildHotelIdSearchIntent(Context context, Uri uri, String source) {
        // The uri must be non-null here, because its hotel_id query parameter is read directly.
        return search(context, uri, source).putExtra("hotel_id", uri.getQueryParameter("hotel_id"));
    }

    public Intent buildDealIntent(Context context, String dealId, Uri uri, String source, String image, Bundle extras) {
        return search(context, uri, source).putExtra("deal_id", dealId).putExtra("deal_image", image).putExtra("deal_extras", extras);
    }

    public Intent buildShortlistIntent(Context context, Shortlist shortlist, String source) {
        return search(context, null, source).putExtra("shortlist", shortlist);
    }

    public Intent buildRouteResolverIntent(Context context, Uri uri, RouteResolverV2 resolver, String source) {
        Intent intent = search(context, uri, source);
        // The city extra is added only when both a resolver and its city are present; otherwise
        // this is the plain base intent.
        return resolver == null || resolver.getCity() == null ? intent : intent.putExtra("city", resolver.getCity());
    }
}
