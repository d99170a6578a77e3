package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

/** The search service's answer to a typed query. */
public class TypeAheadServiceResponse {
    @SerializedName("suggestions")
    public AutocompleteSuggestions suggestions;
}
