/*
 * Detects an incoming SMS that fits one of four sender or content rules, pulls a numeric code out
 * of it, and hands that code to an OtpCallback. The rule comes from the mode given to the
 * constructor. The same handleSms path serves live SMS broadcasts and a scan of recent inbox
 * messages, and a flag tells the callback which of the two found the code. A code counts only once
 * a callback is set, and the first delivered code ends the current batch.
 */
package com.lormevan.consumer.receiver;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.AppController;

import unnamed.AppUtils;

public class SmsReceiver extends BroadcastReceiver {

    public static final int SMS_OYO = 1;
    public static final int SMS_MOBIKWIK = 2;
    public static final int SMS_OLA = 3;
    public static final int SMS_PAYTM = 4;

    public static interface OtpCallback {
        public void onOtpExtracted(String otp, boolean inboxReadMode);
    }

    private int mode;
    protected String extractedCode;
    private OtpCallback callback;

    public SmsReceiver(int mode) {
        this.mode = mode;
    }

    //----- verification logics------

    protected boolean matchesByMode(String address, String message) {
        // An unknown mode matches nothing, so no code is ever extracted.
        switch (mode) {
            case SMS_OYO:
                return isOyoVerification(address, message);

            case SMS_MOBIKWIK:
                return isMobikwikOtp(address, message);

            case SMS_OLA:
                return isOlaMessage(address, message);

            case SMS_PAYTM:
                return isPaytmOtp(address, message);
        }
        return false;
    }

    private boolean isPaytmOtp(String address, String message) {
        if (TextUtils.isEmpty(message)) {
            message = "";
        } else {
            message = message.toLowerCase();
        }
        // Mode 4 needs a non-empty sender plus two fixed words in the body, lowercased with the
        // default locale.
        return !TextUtils.isEmpty(address)
                && message.contains("paytm") && message.contains("otp");
    }

    private boolean isOlaMessage(String address, String message) {
        // Mode 3 looks only at the sender, lowercased, and ignores the body.
        return !TextUtils.isEmpty(address) && address.toLowerCase().contains("ola");
    }

    private boolean isMobikwikOtp(String address, String message) {
        // Mode 2 compares the body case-sensitively and accepts either of two markers.
        return !TextUtils.isEmpty(address)
                && message.contains("Mobikwik")
                && (message.contains("OTP") || message.contains("Pwd"));
    }

    public static boolean isOyoVerification(String address, String message) {
        if (TextUtils.isEmpty(message)) {
            message = "";
        } else {
            message = message.toLowerCase(AppUtils.US_LOCALE);
        }
        return message.contains("oyo") && message.contains("verification");
    }

    public static String extractCode(String message, int mode) {
        String code = null;
        // Mode 1 takes the first space-separated word, so "4821 is your code" gives "4821". Every
        // other mode takes the first run of digits.
        if (mode == 1) {
            String[] split = message.split(" ");
            if (split.length > 0) {
                code = split[0];
            }
        } else {
            // Splitting "Your code is 5678." on non-digits gives ["", "5678"], and the regex check
            // skips the leading empty piece. A message with no digits yields null.
            String[] split = message.split("\\D+");
            if (split.length != 0) {
                for (String s : split) {
                    // first run of digits in the message
                    if (s.matches("^[0-9]+$")) {
                        code = s;
                        break;
                    }
                }
            }
        }
        return code;
    }

    //----- Broadcast receiver way ------

    @Override
    public void onReceive(Context context, Intent intent) {
        processSmsIntent(intent);
    }

    private void processSmsIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        final Bundle bundle = intent.getExtras();
        try {
            Object[] pdus = (Object[]) bundle.get("pdus");
            if (pdus != null && pdus.length > 0) {
                for (Object object : pdus) {
                    // Each PDU is parsed and checked on its own, so a message split across PDUs is
                    // tested part by part.
                    SmsMessage message = SmsMessage.createFromPdu((byte[]) object);
                    String sender = message.getOriginatingAddress();
                    String content = message.getDisplayMessageBody();
                    if (handleSms(sender, content, false)) {
                        break;
                    }
                }
            }
        } catch (Exception | Error ex) {
            Crashlytics.logException(ex);
        }
    }

    private boolean handleSms(String sender, String content, boolean inboxReadMode) {
        if (matchesByMode(sender, content)) {
            // extractedCode keeps the last extraction even when no callback is set, but only a
            // delivered code returns true.
            extractedCode = extractCode(content, mode);
            if (!TextUtils.isEmpty(extractedCode)) {
                if (callback != null) {
                    callback.onOtpExtracted(extractedCode, inboxReadMode);
                    return true;
                }
            }
        }
        return false;
    }

    public void setOtpCallback(OtpCallback callback) {
        this.callback = callback;
    }

    //----- Scan inbox way ------

    private static final int SCAN_INBOX_COUNT = 2;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void scanInboxSince(long minTime) {
        Context context = AppController.getInstance();
        ContentResolver contentResolver = context.getContentResolver();
        // Selects the bodies of messages received after minTime, newest first by the provider's
        // default order.
        Cursor cursor = contentResolver.query(Telephony.Sms.Inbox.CONTENT_URI,
                new String[]{Telephony.Sms.Inbox.BODY,
                        Telephony.Sms.Inbox.DATE},
                Telephony.Sms.Inbox.DATE + " > " + minTime, null,
                Telephony.Sms.Inbox.DEFAULT_SORT_ORDER);

        if (cursor != null && cursor.getCount() > 0) {
            int i = 0;
            while (cursor.moveToNext()) {
                String content = cursor.getString(
                        cursor.getColumnIndex(Telephony.Sms.Inbox.BODY));
                // The sender is passed as null, so only mode 1, which ignores the sender, can
                // match during a scan.
                boolean okay = handleSms(null, content, true);
                if (okay) {
                    break;
                }
                // Checks at most SCAN_INBOX_COUNT (2) messages before giving up.
                if (++i == SCAN_INBOX_COUNT) {
                    break;
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }
}
