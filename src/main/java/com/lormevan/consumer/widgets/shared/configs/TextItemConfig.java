package com.lormevan.consumer.widgets.shared.configs;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * A text of a server-driven widget: the words, a colour string, a size in sp and a style name
 * ("bold", "semi_bold", "italic", "bold_italic").
 */
public class TextItemConfig extends BaseModel {

    @JsonField(name = "text")
    private String text;

    @JsonField(name = "color")
    private String color;

    @JsonField(name = "size")
    private Float size;

    @JsonField(name = "style")
    private String style;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public Float getSize() {
        return size;
    }

    public String getStyle() {
        return style;
    }
}
