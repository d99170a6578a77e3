package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The feedback sheet's answer to a rating: the captions to pick from and the page to open. */
public class UserFeedbackDialogSubmitData extends BaseModel {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("captions")
        private List<String> captions;
        @SerializedName("url")
        private String url;

        public List<String> getCaptions() {
            return captions;
        }

        public String getUrl() {
            return url;
        }
    }
}
