package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

/** A city of the home city section, by id, with the colour of its tile's border. */
public class CityIdData {
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("stroke_color")
    public String cityStrokeColor;
}
