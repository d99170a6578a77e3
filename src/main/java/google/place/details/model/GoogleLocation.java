/*
 * Holds a place's coordinates, name, id and search metadata. It can be built from JSON, from a
 * space-separated geofence string or from a Parcel. Instances cross Android components through
 * writeToParcel and CREATOR. Name and id are final, so they are fixed once a constructor runs.
 */
package google.place.details.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lormevan.consumer.api.model.BaseModel;

import org.json.JSONObject;

import unnamed.AppPreferences;
import unnamed.JsonField;
import unnamed.JsonUtils;

public class GoogleLocation extends BaseModel implements Parcelable {
    private double lat, lng;

    /**
     * Read from the JSON key Location; the no-argument constructor sets it to an empty string.
     */
    @JsonField(value = "Location")
    public final String name;

    private final int id ;

    /** The suggestion or place the location came from, and its country (newer search flow). */
    public String placeId;
    public Integer countryId;

    @JsonField(value = "is_popular")
    public boolean isPopular;

    public static GoogleLocation newInstance(JSONObject json) {
        return JsonUtils.parse(json, GoogleLocation.class);
    }

    public static GoogleLocation newInstance(String json) {
        return JsonUtils.parse(json, GoogleLocation.class);
    }

    /**
     * Expects latitude, then longitude, separated by one space: "12.97 77.59" gives lat 12.97 and
     * lng 77.59. With fewer than two parts, both stay 0. If a number fails to parse, the stored
     * geofence location is cleared and marked not added. The object is still returned, with lat
     * already set if only the second value failed.
     */
    public static GoogleLocation newGeoFenceLocation(String latLng){
        GoogleLocation loc = new GoogleLocation();
        String[] geo = latLng.split(" ");
        try{
            if(geo.length > 1){
                loc.lat = Double.valueOf(geo[0]);
                loc.lng = Double.valueOf(geo[1]);
            }
        }catch (NumberFormatException e){
            AppPreferences.setGeofenceLocation("");
            AppPreferences.setGeofenceAdded(false);
        }
        return loc;
    }

    public GoogleLocation() {
        name = "";
        id = 0;
    }

    /**
     * Takes longitude before latitude, the reverse of the geofence string order; id defaults to 0.
     */
    public GoogleLocation(double lng, double lat, String name) {
        this(lng, lat, name, 0);
    }

    public GoogleLocation(double lng, double lat, String name, int id) {
        this.lng = lng;
        this.lat = lat;
        this.name = name;
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes must match the reads in the Parcel constructor exactly; countryId
        // uses writeValue so that a null survives the round trip.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeString(this.placeId);
        dest.writeValue(this.countryId);
        dest.writeByte(this.isPopular ? (byte) 1 : (byte) 0);
    }


    protected GoogleLocation(Parcel in) {
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.name = in.readString();
        this.id = in.readInt();
        this.placeId = in.readString();
        this.countryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPopular = in.readByte() != 0;
    }


    public static final Parcelable.Creator<GoogleLocation> CREATOR = new Parcelable.Creator<GoogleLocation>() {
        @Override
        public GoogleLocation createFromParcel(Parcel source) {
            return new GoogleLocation(source);
        }


        @Override
        public GoogleLocation[] newArray(int size) {
            return new GoogleLocation[size];
        }
    };

    public int getType() {
        return 1;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /**
     * True only when both strings are non-empty and the lowercased name begins with the criteria,
     * which is compared as given: name "Delhi" matches "del" but not "Del".
     */
    public boolean matchesSearchCriteria(String searchCriteria) {
        return !TextUtils.isEmpty(searchCriteria) &&
                !TextUtils.isEmpty(name) &&
                name.toLowerCase().startsWith(searchCriteria);
    }
}
