package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.JsonObject;

/** A request that a widget asks the page to send: its URL and JSON body. */
public class RequestUrlBody {
    private final String url;
    private final JsonObject body;

    public RequestUrlBody(String url, JsonObject body) {
        this.url = url;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public JsonObject getBody() {
        return body;
    }
}
