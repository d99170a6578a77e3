package com.lormevan.consumer.api.model;

import java.util.List;

/**
 * "contacts":[
 * {
 * "i":100010,
 * "n":"Name",
 * "p":["1234567890","0987654321"],
 * "e":["test@test.com","test2@test2.com"],
 * "x":{
 * "org":"<string>",
 * "web":"<string>",
 * "im":"<string>"
 * }
 * }
 * ],
 * "timestamp":1234567890
 */
public class ContactItemsModel extends BaseModel {
    /**
     * Each entry uses the one-letter keys shown above; timestamp sits beside the list.
     */
    public List<ContactItem> contacts;
    public long timestamp;
}
