// Stand-in for the Simpl device fingerprint SDK (not served): the fingerprint is a SHA-256 of the
// build fingerprint and the device's Android id, made on the device.
package com.simpl.android.fingerprint;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;

public class SimplFingerprint {

    private final Context context;

    public SimplFingerprint(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void generateFingerprint(SimplFingerprintListener listener) {
        String payload = null;
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((Build.FINGERPRINT + "|" + androidId).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            payload = hex.toString();
        } catch (Exception e) {
            // No fingerprint: the listener gets null.
        }
        listener.fingerprintData(payload);
    }
}
