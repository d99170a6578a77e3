package com.lormevan.consumer.payament.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The pay-later rule: a card paid later must not expire before the stay starts. */
public class PayLaterOptionModelKt {

    /**
     * True when nothing is paid later, or the card's expiry (in expiryPattern) runs to or past
     * the check-in date ("yyyy-MM-dd"); dates that don't parse fail the check.
     */
    public static boolean datesValidForPayment(PayLaterPaymentInfo paymentInfo, String expiry, String checkIn, String expiryPattern) {
        if (paymentInfo == null) {
            return true;
        }
        try {
            Calendar cardEnd = Calendar.getInstance();
            cardEnd.setTime(new SimpleDateFormat(expiryPattern, Locale.ENGLISH).parse(expiry));
            cardEnd.set(Calendar.DAY_OF_MONTH, cardEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
            Calendar stay = Calendar.getInstance();
            stay.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(checkIn));
            return !cardEnd.before(stay);
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
