package com.lormevan.consumer.cancelAccount.model;

import java.util.List;

import unnamed.JsonField;

/**
 * The texts of the cancel-account page: heading, subheading and typed entries ("list",
 * "checkbox", "button").
 */
public class WidgetData {
    public String heading;

    @JsonField(name = "sub_heading")
    public String subHeading;

    @JsonField(name = "content_list")
    public List<Content> contentList;

    public static class Content {
        public String type;
        public String content;
    }
}
