/*
 * Carries one autocomplete selection back to the search service. Gson writes each field under its
 * SerializedName key, so renaming a Java field leaves the JSON unchanged.
 */
package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** What the user typed, the options shown and the one picked, sent back to the search service. */
public class AutocompleteFeedbackRequestBody {
    @SerializedName("query")
    public String query;
    @SerializedName("session_token")
    public String sessionToken;
    @SerializedName("options_shown")
    public List<String> optionsShown;
    @SerializedName("selected_id")
    public String selectedId;
    /**
     * As a primitive, selectedIndex is always sent and can never be null.
     */
    @SerializedName("selected_index")
    public int selectedIndex;
    @SerializedName("selected_sentence_details")
    public SelectedSentenceDetails selectedSentenceDetails;
    @SerializedName("type")
    public String type;

    public AutocompleteFeedbackRequestBody(String query, String sessionToken, List<String> optionsShown,
            String selectedId, int selectedIndex, SelectedSentenceDetails selectedSentenceDetails, String type) {
        this.query = query;
        this.sessionToken = sessionToken;
        // The list is stored by reference, so the caller's later changes to it show up in this
        // body until it is serialized.
        this.optionsShown = optionsShown;
        this.selectedId = selectedId;
        this.selectedIndex = selectedIndex;
        this.selectedSentenceDetails = selectedSentenceDetails;
        this.type = type;
    }
}
