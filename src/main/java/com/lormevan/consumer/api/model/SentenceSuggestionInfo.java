/*
 * Gson fills a predicted sentence and its intents from typeahead data. Tags and property types
 * come as lists of objects that hold only a name, and the location reuses the location suggestion
 * model.
 */
package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A predicted search sentence and the intents read from it. */
public class SentenceSuggestionInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("predicted_sentence")
    public String predictedSentence;
    @SerializedName("intents")
    public Intents sentencePredictionIntents;

    public static class Intents {
        @SerializedName("tags")
        public List<Named> tags;
        @SerializedName("property_type")
        public List<Named> propertyType;
        @SerializedName("location")
        public LocationSuggestion location;
        /**
         * Kept untyped, so Gson reads any nearby intent into its generic maps, lists and
         * primitives.
         */
        @SerializedName("nearby")
        public Object nearbyIntent;
    }

    public static class Named {
        @SerializedName("name")
        public String name;
    }
}
