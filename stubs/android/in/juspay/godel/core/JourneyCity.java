// Stand-in for the payment SDK's journey city (not carried): one end of a trip leg, as the on-screen display shows it.
package in.juspay.godel.core;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class JourneyCity implements Serializable {

    private final String cityName;
    private final String cityCode;
    private final String time;

    public JourneyCity(String cityName, String cityCode, String time) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.time = time;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getTime() {
        return time;
    }

    public JSONObject getAsJson() throws JSONException {
        return new JSONObject().put("cityName", cityName).put("cityCode", cityCode).put("time", time);
    }
}
