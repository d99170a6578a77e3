/*
 * Wraps a server error body whose error key holds a ServerErrorModel. newInstance parses it from a
 * string.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;
import unnamed.JsonUtils;

/**
 * Error response from server
 */
public class ErrorResponse extends BaseModel {

    public static ErrorResponse newInstance(String data) {
        return JsonUtils.fromJson(data, ErrorResponse.class);
    }

    @JsonField(name = "error")
    public ServerErrorModel serverErrorModel;
}
