package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/** The phone number of the device's SIM, where the system gives it, and whether it changed. */
public final class SimNumberHelper {
    private SimNumberHelper() {
    }

    public static boolean hasSimNumber() {
        return !StringUtils.isEmpty(getSimNumber());
    }

    public static String getSimNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) ContextProvider.INSTANCE.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null ? tm.getLine1Number() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    /** True when the number differs from the one seen last time; the new one is kept. */
    public static boolean isSimNumberChanged(String simNumber) {
        android.content.SharedPreferences prefs = ContextProvider.INSTANCE.getContext().getSharedPreferences("sim_number", Context.MODE_PRIVATE);
        boolean changed = !TextUtils.equals(simNumber, prefs.getString("number", null));
        prefs.edit().putString("number", simNumber).apply();
        return changed;
    }
}
