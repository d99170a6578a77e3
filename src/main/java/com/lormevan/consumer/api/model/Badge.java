package com.lormevan.consumer.api.model;

/** A small label shown on a payment option: its background colour, text and text colour ("#RRGGBB"). */
public class Badge {
    public String bgColor;
    public String text;
    public String textColor;

    public Badge(String bgColor, String text, String textColor) {
        this.bgColor = bgColor;
        this.text = text;
        this.textColor = textColor;
    }
}
