/*
 * Builds a device and user context object for analytics. It holds the user id, device and OS type,
 * app version, device id, corporate mode, install-referrer campaign fields and last known
 * coordinates. Since it extends SafeJsonObject, a failed put is dropped rather than thrown.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoJson extends SafeJsonObject {

    public DeviceInfoJson() {
        super();
        int userId = UserSession.getInstance().getUserId();
        if (userId != 0) {
            put("customer_id", userId);
        }
        put("device_type", "Android");
        put("os_version", Build.VERSION.RELEASE);
        String version = AppUtils.getAppVersionName();
        put("app_version", version);
        // Both keys carry the same app version name.
        put("oyo_app_id_name", version);
        put("device_identifier", AppPreferences.getAndroidId());
        // user_mode is sent only when corporate booking is enabled.
        if (AppPreferences.isCorporateBookingEnabled()) {
            put("user_mode", AppPreferences.isCorporateViewSelected() ? "Corporate"
                    : "Personal");
        }

        // The stored install referrer is parsed as JSON. Each of its two keys is copied as a
        // string in its own try, so a failure on one still lets the other through.
        JSONObject inputReferralParams = null;
        String referrer = AppPreferences.getInstallReferrer();
        if (!TextUtils.isEmpty(referrer)) {
            inputReferralParams = JsonUtils.parseObject(referrer);
        }
        if (inputReferralParams != null) {
            try {
                if (inputReferralParams.has("utm_source")) {
                    put("utm_source", inputReferralParams.get("utm_source").toString());
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            try {
                if (inputReferralParams.has("referrer")) {
                    put("referrer", inputReferralParams.get("referrer").toString());
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        double[] latLng = AppUtils.getLastKnownLatLng();
        // A 0 in either coordinate is treated as no location, and both are left out.
        if (latLng[0] != 0 && latLng[1] != 0) {
            put("latitude", latLng[0]);
            put("longitude", latLng[1]);
        }
    }

    /**
     * Only "Female", in any case, gives "female". Unlike normalizeGender, "f" gives "male" here.
     */
    public static String toGenderLabel(String gender) {
        return "Female".equalsIgnoreCase(gender) ? "female" : "male";
    }

}
