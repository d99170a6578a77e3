/*
 * Response holding a status, a message and a data string.
 */
package com.lormevan.consumer.api.model;

public class I2e1Response extends BaseModel {
    public String status;
    public String msg;
    public String data;
}
