package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;

/** The pay-later choice made on the page; its button text replaces the pay button's label. */
public class PayLaterOptionInfo {
    @SerializedName("book_btn_text")
    private String bookBtnText;

    public String getBookBtnText() {
        return bookBtnText;
    }
}
