/*
 * Wraps the geometry part of a place JSON object, whose only content is the location that
 * JsonUtils.parse fills in.
 */
package google.place.details.model;

import com.lormevan.consumer.api.model.BaseModel;

import org.json.JSONObject;

import unnamed.JsonUtils;

public class Geometry extends BaseModel {

    private GoogleLocation location;

    public static Geometry newInstance(JSONObject json) {
        return JsonUtils.parse(json, Geometry.class);
    }

    public GoogleLocation getLocation(){
        return location;
    }

}
