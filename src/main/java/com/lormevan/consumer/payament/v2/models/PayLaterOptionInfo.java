package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;

/** One pay-later option of the page (its type and title); once chosen, its button text replaces the pay button's label. */
public class PayLaterOptionInfo {
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("book_btn_text")
    private String bookBtnText;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBookBtnText() {
        return bookBtnText;
    }
}
