/*
 * Top-level place details response; getLocation walks result, then geometry, then location, and
 * throws NullPointerException if result or geometry is absent.
 */
package google.place.details.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonUtils;

public class GooglePlaceDetails extends BaseModel {

    public PlaceDetailsResultModel result;

    public static GooglePlaceDetails newInstance(String json) {
        return JsonUtils.parse(json, GooglePlaceDetails.class);
    }

    public GoogleLocation getLocation() {
        return result.getLocation();
    }

}
