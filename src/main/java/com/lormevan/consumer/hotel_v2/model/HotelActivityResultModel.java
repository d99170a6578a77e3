/*
 * Wraps a screen's result. The type, request code, result code and intent are fixed at
 * construction, while the public error, booking, payment-method and finish fields start null and
 * are filled in afterwards. getPaymentResultModel builds the payment case.
 */
package com.lormevan.consumer.hotel_v2.model;

import android.content.Intent;

import com.lormevan.consumer.api.model.Booking;

/** A screen result the hotel page forwards (event 8): 10001 payment, 10002 login. */
public class HotelActivityResultModel {
    private final int activityResultType;
    private final Integer requestCode;
    private final Integer resultCode;
    private final Intent data;
    /**
     * These are public and mutable, unlike the four constructor values.
     */
    public Integer errorCode;
    public Booking booking;
    public String paymentMethod;
    public String errorMessage;
    public Boolean finishActivity;

    public HotelActivityResultModel(int activityResultType, Integer requestCode, Integer resultCode, Intent data) {
        this.activityResultType = activityResultType;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getActivityResultType() { return activityResultType; }

    public Integer getRequestCode() { return requestCode; }

    public Integer getResultCode() { return resultCode; }

    public Intent getData() { return data; }

    public Integer getErrorCode() { return errorCode; }

    public Booking getBooking() { return booking; }

    public String getPaymentMethod() { return paymentMethod; }

    public String getErrorMessage() { return errorMessage; }

    public Boolean getFinishActivity() { return finishActivity; }

    /** A payment page's result, delivered to the page as type 10001. */
    public static HotelActivityResultModel getPaymentResultModel(int resultCode, android.os.Bundle data) {
        // For example, resultCode -1 with a bundle gives type 10001, request code 10002, result
        // code -1 and a new Intent carrying the bundle's entries as extras.
        return new HotelActivityResultModel(10001, 10002, resultCode, new Intent().putExtras(data));
    }
}
