package com.lormevan.consumer.api.model;

import unnamed.JsonField;

/**
 * A text as the server styles it: the words, a colour string such as "#212121" and a size in sp.
 */
public class TextData extends BaseModel {

    @JsonField(name = "text")
    private String text;

    @JsonField(name = "color")
    private String color;

    @JsonField(name = "size")
    private Float size;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public Float getSize() {
        return size;
    }
}
