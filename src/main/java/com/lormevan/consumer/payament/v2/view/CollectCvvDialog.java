package com.lormevan.consumer.payament.v2.view;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.v2.models.ConsentData;

/**
 * The dialog that asks a stored card's CVV; CvvCallback hears the CVV, the consent sheet and the dialog closed.
 */
public class CollectCvvDialog {

    public interface CvvCallback {
        void onCvvSubmitted(String cvv, Boolean useJuspay);
        void showConsentSheet(ConsentData consentData, CTA bottomSheetData);
        void onCvvDialogClosed();
    }
}
