package com.lormevan.consumer.api.model;

import unnamed.JsonField;
import unnamed.JsonUtils;

/**
 * Error response from server
 */
public class ErrorResponse extends BaseModel {

    /**
     * Parses a raw JSON string body. The contents of the "error" object land in serverErrorModel.
     */
    public static ErrorResponse newInstance(String data) {
        ErrorResponse errorResponse = JsonUtils.fromJson(data, ErrorResponse.class);
        return errorResponse;
    }

    @JsonField(name = "error")
    public ServerErrorModel serverErrorModel;
}
