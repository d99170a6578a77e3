/*
 * One autocomplete suggestion wrapping a payload whose kind depends on the constructor: a state
 * string, a City, a hotel id or a GoogleLocation. Type codes tell callers how to cast the result
 * of get(), and equality rests only on the payload.
 */
package google.place.model;

import com.lormevan.consumer.api.model.BaseModel;
import com.lormevan.consumer.api.model.City;

import google.place.details.model.GoogleLocation;

import org.json.JSONObject;

import unnamed.JsonUtils;

public class Prediction extends BaseModel implements PredictionInterface {


    /**
     * Codes returned by getType; 0 is used separately to mean there is no payload.
     */
    public interface Type {
        int STATE = 2;
        int CITY = 3;
        int LOCALITY = 4;
        int PLACE = 5;
        int HOTEL = 6;
    }


    public double lng, lat;

    private Object object;
    private String description;
    private int mType;

    public static Prediction newInstance(JSONObject json) {
        return JsonUtils.parse(json, Prediction.class);
    }

    public static Prediction newInstance(String json) {
        return JsonUtils.parse(json, Prediction.class);
    }


    /**
     * Unlike the other constructors, this one takes its type code from the caller.
     */
    public Prediction(String state, String description, int type) {
        this.object = state;
        this.description = description;
        this.mType = type;
    }

    public Prediction(City city, String description) {
        this.object = city;
        this.description = description;
        this.mType = Type.CITY;
    }

    /**
     * The id is boxed to Integer, so get() returns an Integer and equality compares id values.
     */
    public Prediction(int hotelId, String description) {
        this.object = hotelId;
        this.description = description;
        this.mType = Type.HOTEL;
    }

    public Prediction(GoogleLocation googleLocation, String description) {
        this.object = googleLocation;
        this.description = description;
        this.mType = Type.LOCALITY;
    }

    @Override
    public Object get() {
        return object;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getType() {
        // A null payload reports 0 regardless of the stored type.
        return object == null ? 0 : mType;
    }

    @Override
    public double getLongitude() {
        return lng;
    }

    @Override
    public double getLatitude() {
        return lat;
    }

    @Override
    public boolean equals(Object o) {
        // Only the payloads are compared, so description and type are ignored; a prediction with a
        // null payload is never equal to anything.
        return o != null
                && o instanceof Prediction
                && object != null
                && object.equals(((Prediction) o).get());
    }
}
