/*
 * Thin static wrappers over the Apsalar SDK for events and user attributes. They skip empty values
 * and map gender to a one-letter code.
 */
package unnamed;

import android.text.TextUtils;

import com.apsalar.sdk.Apsalar;
import com.crashlytics.android.Crashlytics;

import org.json.JSONObject;

public class ApsalarTracker {

    public static void trackEvent(String event) {
        trackEvent(event, null);
    }

    public static void trackEvent(String event, JSONObject payload) {
        if (payload == null) {
            Apsalar.event(event);
        } else {
            Apsalar.eventJSON(event, payload);
        }
    }

    public static void setAge(int age) {
        // An age of 0 is treated as unknown and not sent.
        if (age != 0) {
            Apsalar.setAge(age);
        }
    }

    public static void setGender(String gender) {
        if (!TextUtils.isEmpty(gender)) {
            try {
                Apsalar.setGender(normalizeGender(gender));
            } catch (Exception | Error ex) {
                Crashlytics.logException(ex);
            }
        }
    }

    /**
     * Only "Female" or "f", in any case, give "f". Every other value, such as "Male", "other" or
     * an unknown string, becomes "m".
     */
    public static String normalizeGender(String gender) {
        // maps the gender to "f" or "m"
        return ("Female".equalsIgnoreCase(gender) || "f".equalsIgnoreCase(gender)) ? "f" : "m";
    }

}
