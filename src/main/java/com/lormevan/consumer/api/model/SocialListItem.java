/*
 * A plain holder for an item's name, icon and integer rating.
 */
package com.lormevan.consumer.api.model;

public class SocialListItem {

    public String name;

    public String icon;

    public int rating;

    public SocialListItem(){}

}
