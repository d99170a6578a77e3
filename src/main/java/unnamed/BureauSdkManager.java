package unnamed;

import com.google.gson.JsonObject;

/**
 * Stand-in holder for the device-check SDK's settings: keeps the data the login options carry for
 * it (the SDK itself is not carried).
 */
public final class BureauSdkManager {
    private static JsonObject bureauData;

    private BureauSdkManager() {
    }

    public static void setBureauData(JsonObject data) {
        bureauData = data;
    }
}
