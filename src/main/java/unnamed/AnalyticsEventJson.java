/*
 * Builds the common analytics payload. The constructor fills in a timestamp, device, app and OS
 * details, the last known location, the session start, campaign parameters and a device
 * identifier. Callers then add event-specific keys with put. The device model and app version are
 * looked up once and kept in static fields shared by every instance.
 */
package unnamed;

import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.lormevan.consumer.api.model.OyoJSONObject;
import com.lormevan.consumer.api.model.UtmParams;

public class AnalyticsEventJson extends OyoJSONObject {

    /**
     * Shared by all instances; it is fetched again on each construction while it is still empty.
     */
    private static String deviceModel;
    private static String appVersion;

    public AnalyticsEventJson() {
        put("ts", System.currentTimeMillis());
        // The user id is left out when it is 0.
        if (UserSession.getInstance().getUserId() != 0)
            put("uId", UserSession.getInstance().getUserId());
        put("dType", "Android");
        put("dModel", getDeviceModel());
        put("appVersion", getAppVersion());
        put("osVersion", Build.VERSION.RELEASE);
        // Latitude and longitude are added only when a last location exists.
        Location location = LocationHelper.getBestLastLocation();
        if (location != null) {
            put("dLat", location.getLatitude());
            put("dLng", location.getLongitude());
        }
        put("sId", AnalyticsManager.getSessionStartMillis());

        // A campaign field is copied only when the parameters are valid and that field is
        // non-empty, so absent fields are left out rather than sent blank.
        UtmParams utmParams = AnalyticsManager.getUtmParams();
        if (utmParams != null && utmParams.isValid()) {
            if (!TextUtils.isEmpty(utmParams.utmSource))
                put("utmSource", utmParams.utmSource);
            if (!TextUtils.isEmpty(utmParams.utmCampaign))
                put("utmCampaign", utmParams.utmCampaign);
            if (!TextUtils.isEmpty(utmParams.utmMedium))
                put("utmMedium", utmParams.utmMedium);
            if (!TextUtils.isEmpty(utmParams.utmTerm))
                put("utmTerm", utmParams.utmTerm);
            if (!TextUtils.isEmpty(utmParams.utmContent))
                put("utmContent", utmParams.utmContent);
        }
        put("dId", AppUtils.getDeviceIdentifier());
    }

    private String getAppVersion() {
        // A null or empty result from AppUtils is not kept, so the lookup repeats on the next
        // event.
        if (TextUtils.isEmpty(appVersion))
            appVersion = AppUtils.getAppVersionName();
        return appVersion;
    }

    private String getDeviceModel() {
        if (TextUtils.isEmpty(deviceModel))
            deviceModel = AppUtils.getDeviceModelName();
        return deviceModel;
    }

}
