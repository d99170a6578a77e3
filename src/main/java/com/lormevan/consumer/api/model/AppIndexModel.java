package com.lormevan.consumer.api.model;

/**
 * A URL pattern that the app indexes searches under, with the string that prefixes its
 * autocomplete title.
 */
public class AppIndexModel {
    public int autocompleteTitlePrefixId;
    public String pattern;
}
