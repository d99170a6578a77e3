package unnamed;

import android.content.Context;

/** The device's fingerprint, kept on the device. */
public final class DeviceStore {

    public static void setFingerprint(String fingerprint) {
        ContextProvider.INSTANCE.getContext().getSharedPreferences("device_store", Context.MODE_PRIVATE)
                .edit().putString("fingerprint", fingerprint).apply();
    }
}
