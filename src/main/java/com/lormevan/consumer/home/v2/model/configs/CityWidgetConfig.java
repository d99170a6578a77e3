package com.lormevan.consumer.home.v2.model.configs;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * One tile of the home city section (type 1 nearby, 2 a city, 3 all cities): image, title, border
 * colour and icon, with the initials and colours it shows while it has no image.
 */
public class CityWidgetConfig extends OyoWidgetConfig {
    private final String imageUrl;
    private final String title;
    private final String subtitle;
    private final String strokeColor;
    private final int iconCode;
    private int cityId;
    private int positionInList;
    private String fallbackText;
    private int fallbackBgColor;
    private int fallbackTextColor;

    public CityWidgetConfig(String imageUrl, String title, String subtitle, String strokeColor, int iconCode) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.strokeColor = strokeColor;
        this.iconCode = iconCode;
    }

    public String getTitle() {
        return title;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    /** The initials and the background and text colour resources of a tile without an image. */
    public void setFallbackData(String text, int bgColorRes, int textColorRes) {
        this.fallbackText = text;
        this.fallbackBgColor = bgColorRes;
        this.fallbackTextColor = textColorRes;
    }
}
