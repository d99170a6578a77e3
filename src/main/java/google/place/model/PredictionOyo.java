/*
 * One result from the search API, seen through the shared prediction view: get returns the id,
 * getDescription returns the name, and getType always reports a place.
 */
package google.place.model;

import com.lormevan.consumer.api.model.BaseModel;

import org.json.JSONObject;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class PredictionOyo extends BaseModel implements PredictionInterface {

    @JsonField(value = "type")
    public String type;

    @JsonField(value = "node_type")
    public String nodeType;

    public String name;

    public double latitude, longitude;

    /**
     * Kept as Object; equality compares it with equals.
     */
    public Object id;

    public static PredictionOyo newInstance(JSONObject json) {
        return JsonUtils.parse(json, PredictionOyo.class);
    }

    public static PredictionOyo newInstance(String json) {
        return JsonUtils.parse(json, PredictionOyo.class);
    }

    public PredictionOyo(String type, String nodeType, String name, double latitude, double longitude, Object id) {
        this.type = type;
        this.nodeType = nodeType;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.id = id;
    }

    @Override
    public Object get() {
        return id;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public String getDescription() {
        return name;
    }

    @Override
    public int getType() {
        // Neither type nor nodeType affects this, so every result counts as a place.
        return Prediction.Type.PLACE;
    }

    /**
     * All six fields must match, and the coordinates use exact double comparison, so 12.3 and
     * 12.30000001 differ. A null type, nodeType, name or id on this instance throws
     * NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        return o != null
                && o instanceof PredictionOyo
                && type.equals(((PredictionOyo) o).type)
                && nodeType.equals(((PredictionOyo) o).nodeType)
                && name.equals(((PredictionOyo) o).name)
                && latitude == ((PredictionOyo) o).latitude
                && longitude == ((PredictionOyo) o).longitude
                && id.equals(((PredictionOyo) o).get());
    }
}
