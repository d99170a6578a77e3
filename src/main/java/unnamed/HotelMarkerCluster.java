/*
 * A Cluster of HotelMarker built around one popular location range. Markers are kept in insertion
 * order and keyed by hotel id, so adding a hotel that is already present replaces its marker. The
 * position and the search location come from the range, while the bounds are computed lazily from
 * the markers' positions. loadHotels stores a hotel list response and adds one marker per hotel,
 * numbered by its index; the filters are held for callers.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.lormevan.consumer.api.model.Filters;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.api.model.HotelMarker;
import com.lormevan.consumer.api.model.PopularLocationRange;

import google.place.details.model.GoogleLocation;

import java.util.Collection;

public class HotelMarkerCluster implements Cluster<HotelMarker> {

    private PopularLocationRange popularLocationRange;
    private LatLngBounds bounds;
    /**
     * LinkedHashMap keeps the order in which hotels were added for getItems.
     */
    private java.util.LinkedHashMap<Integer, HotelMarker> markers = new java.util.LinkedHashMap<>();
    /**
     * Set by every add, so the next getBounds call rebuilds the bounds.
     */
    private boolean boundsDirty;
    private HotelListResponse hotelListResponse;
    private Filters filters;

    public void setPopularLocationRange(PopularLocationRange range) {
        popularLocationRange = range;
    }

    public PopularLocationRange getPopularLocationRange() {
        return popularLocationRange;
    }

    /** The popular location as a search location, for fetching the hotels around it. */
    public GoogleLocation getLocation() {
        PopularLocationRange range = popularLocationRange;
        // GoogleLocation receives longitude before latitude here.
        return range == null ? null : new GoogleLocation(range.lng, range.lat, range.name, range.id);
    }

    public void addMarker(HotelMarker hotelMarker) {
        markers.put(hotelMarker.getHotel().id, hotelMarker);
        boundsDirty = true;
    }

    public void addMarkers(Collection<HotelMarker> markersToAdd) {
        for (HotelMarker marker : markersToAdd) {
            markers.put(marker.getHotel().id, marker);
        }
        boundsDirty = true;
    }

    @Override
    public LatLng getPosition() {
        // Without a range the position falls back to latitude 0, longitude 0.
        return popularLocationRange == null
                ? new LatLng(0, 0)
                : new LatLng(popularLocationRange.lat, popularLocationRange.lng);
    }

    @Override
    public Collection<HotelMarker> getItems() {
        // Returns the map's live values view, not a copy.
        return markers.values();
    }

    @Override
    public int getSize() {
        return markers == null ? 0 : markers.size();
    }

    /**
     * Returns bounds covering the {@link HotelMarker}s in the cluster,
     * rebuilt when none exist yet or markers were added
     */
    public LatLngBounds getBounds() {
        if (bounds == null || boundsDirty) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // With no markers it returns whatever bounds held before, or null if none were ever
            // built; this return comes before build(), which throws when nothing has been
            // included.
            if (markers == null || markers.isEmpty()) return bounds;
            for (HotelMarker marker : markers.values()) {
                builder.include(marker.getPosition());
            }
            bounds = builder.build();
        }
        return bounds;
    }

    /**
     * @return the response loaded into the cluster
     */
    public HotelListResponse getHotelListResponse() {
        return hotelListResponse;
    }

    public Filters getFilters() {
        return filters;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public void loadHotels(HotelListResponse hotelListResponse) {
        this.hotelListResponse = hotelListResponse;
        int index = 0;
        // Adds to the existing markers without clearing them; index starts at 0 and follows the
        // response's order.
        for (Hotel hotel : hotelListResponse.hotels) {
            addMarker(new HotelMarker(hotel, AppUtils.getMinValue(hotel.available_rooms), false, index++));
        }
    }
}
