/*
 * Extends a location with what a search needs: display text, a type code, an optional hotel id,
 * check-in and check-out, room configuration and filters. Every constructor funnels into the
 * five-argument one.
 */
package google.place.details.model;

import com.lormevan.consumer.api.model.Filters;
import com.lormevan.consumer.api.model.RoomsConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtils;
import unnamed.TypeReference;

public class SearchLocation extends GoogleLocation {
    public String localityCity;

    public String displayName;
    public int type;
    public int hotelId;
    public String checkIn,checkOut;
    public RoomsConfig roomsConfig;
    public Filters filters;
    public boolean hasPopularLocation;

    /**
     * Non-hotel entries get hotelId -1 and zero coordinates.
     */
    public SearchLocation(String name, int type, boolean hasPopularLocation) {
        this(0, 0, name, type, -1);
        this.hasPopularLocation = hasPopularLocation;
    }

    public SearchLocation(String name, int hotelId, int type) {
        this(0, 0, name, type, hotelId);
    }

    public SearchLocation(double lng, double lat, String name, int type, int hotelId) {
        super(lng, lat, name);
        this.type = type;
        this.hotelId = hotelId;
        this.displayName = name;
    }

    /**
     * Copies the coordinates and name of the given location but shows the separate name; placeId,
     * countryId and id are not carried over.
     */
    public SearchLocation(GoogleLocation googleLocation, int type, String name) {
        this(googleLocation.getLng(), googleLocation.getLat(), googleLocation.name, type, -1);
        this.displayName = name;
    }

    public static List<SearchLocation> newListInstance(String json) {
        // The anonymous TypeReference subclass keeps the ArrayList element type available at
        // runtime for the parser.
        return JsonUtils.parseList(json, new TypeReference<ArrayList<SearchLocation>>() {}.getType());
    }
}
