package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * A home widget of offer hotels: its title, the url its hotels load from and, once loaded
 * (dataState 3), the hotels; a see-all link and the sponsor's logo.
 */
public class HomeOfferHotelWidgetConfig extends OyoWidgetConfig {
    @SerializedName("title")
    private String title;
    @SerializedName("data")
    private HomeHotelResponseV2 hotelDataResponse;
    @SerializedName("data_url")
    private String dataUrl;
    @SerializedName("see_all_cta")
    private ClickToActionModel seeAllCTA;
    @SerializedName("should_show_see_all_btn")
    private Boolean shouldShowSeeAllBtn;
    @SerializedName("inline_data")
    private InlineData inline;
    /** The widget's place in its list, -1 until the list sets it. */
    private transient int position = -1;
    @OyoWidgetConfig.DataState
    private transient int dataState = 1;

    public String getTitle() {
        return title;
    }

    public HomeHotelResponseV2 getHotelDataResponse() {
        return hotelDataResponse;
    }

    public void setHotelDataResponse(HomeHotelResponseV2 hotelDataResponse) {
        this.hotelDataResponse = hotelDataResponse;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public ClickToActionModel getSeeAllCTA() {
        return seeAllCTA;
    }

    public boolean shouldShowSeeAllBtn() {
        return Boolean.TRUE.equals(shouldShowSeeAllBtn);
    }

    public InlineData getInline() {
        return inline;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }
}
