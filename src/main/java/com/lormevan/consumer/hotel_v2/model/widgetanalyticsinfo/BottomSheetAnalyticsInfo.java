package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo;

/** The hotel page's bottom sheet as analytics sees it. */
public class BottomSheetAnalyticsInfo {
    private boolean isPrepaidDiscount;

    public boolean isPrepaidDiscount() { return isPrepaidDiscount; }
}
