// Stand-in for the Simpl device fingerprint SDK's listener (not served).
package com.simpl.android.fingerprint;

public interface SimplFingerprintListener {

    void fingerprintData(String payload);
}
