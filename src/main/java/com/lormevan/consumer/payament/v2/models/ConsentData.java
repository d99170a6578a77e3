package com.lormevan.consumer.payament.v2.models;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** A consent that the user gives before paying with an option; the row shows the consent view for it. */
public class ConsentData {
    /** The consent's bottom sheet (title and call to action). */
    public CTA bottomSheetData;

    public CTA getBottomSheetData() {
        return bottomSheetData;
    }
}
