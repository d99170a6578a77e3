/*
 * Parsed autocomplete response: a status string, with constants for the two status values named
 * here, and a list of predictions created empty rather than null.
 */
package google.place.model;

import com.lormevan.consumer.api.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtils;

public class GooglePlaces extends BaseModel {


    public static final String STATUS_OK = "OK";
    public static final String STATUS_OVER_QUERY_LIMIT = "OVER_QUERY_LIMIT";

    public String status;
    public final List<Prediction> predictions = new ArrayList<Prediction>();

    public static GooglePlaces newInstance(String json) {
        return JsonUtils.parse(json, GooglePlaces.class);
    }


}
