/*
 * The result object of a place details response, holding geometry; getLocation delegates to it and
 * throws NullPointerException when geometry is null.
 */
package google.place.details.model;

import com.lormevan.consumer.api.model.BaseModel;

import org.json.JSONObject;

import unnamed.JsonUtils;

public class PlaceDetailsResultModel extends BaseModel {

    private Geometry geometry;

    public static PlaceDetailsResultModel newInstance(JSONObject json){
        return JsonUtils.parse(json, PlaceDetailsResultModel.class);
    }

    public GoogleLocation getLocation(){
        return geometry.getLocation();
    }

}
