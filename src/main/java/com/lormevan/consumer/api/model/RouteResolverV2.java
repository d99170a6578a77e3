package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.JsonParcelCreator;
import unnamed.JsonParcelable;

/** What the server resolved a web link to: a search, a city or a locality. */
public class RouteResolverV2 extends JsonParcelable {
    public static final Creator<RouteResolverV2> CREATOR = new JsonParcelCreator<>(RouteResolverV2.class);

    @SerializedName("type")
    private String type;
    @SerializedName("city")
    private String city;
    @SerializedName("filters")
    private RRV2Filters filters;
    @SerializedName("bread_crumbs")
    private List<RRV2BreadCrumbs> breadCrumbs;

    public String getType() {
        return type;
    }

    public String getCity() {
        return city;
    }

    public RRV2Filters getFilters() {
        return filters;
    }

    public List<RRV2BreadCrumbs> getBreadCrumbs() {
        return breadCrumbs;
    }

    /** A search needs a city or the filters' coordinates. */
    public boolean isValidForSearchType() {
        return city != null || (filters != null && filters.getCoordinates() != null);
    }
}
