/*
 * An error reply from the server: a numeric code, status, message and type.
 */
package com.lormevan.consumer.api.model;

public class ServerErrorModel extends BaseModel {

    public int code;

    public String status;

    public String message;

    public String type;
}
