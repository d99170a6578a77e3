/*
 * One popup action: a title and the URL it points to.
 */
package com.lormevan.consumer.api.model;

public class GenericPopupAction extends BaseModel {
    public String title;
    public String url;
}
