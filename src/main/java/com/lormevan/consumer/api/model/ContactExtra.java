/*
 * A contact's instant-messaging handle, organization and website, set one at a time by
 * ContactItem.
 */
package com.lormevan.consumer.api.model;

public class ContactExtra extends BaseModel {
    public String im;
    public String org;
    public String web;
}
