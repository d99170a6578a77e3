package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Provides safe ways to look up child nodes and find values within responses.
 *
 * These are "best effort" lookups. This avoids having to check for null
 * at every level any time you do a lookup.
 *
 * This simply returns null if a lookup fails.
 */
public class SafeLookup {
    /**
     * Returns the text value of the direct child named tag. Returns null when tag or node is null,
     * the child is missing, or the lookup throws.
     */
    public static String lookupString(String tag, JsonObject node) {
        String result = null;
        try {
            if (tag != null && node != null) {
                JsonElement resp = node.get(tag);
                result = resp.getAsString();
            }
        } catch (Exception e) {
            // pass
        }
        return result;
    }

    /**
     * Returns the child object named tag. Returns null on null input or on any exception.
     */
    public static JsonObject lookupObject(String tag, JsonObject node) {
        JsonObject result = null;
        try {
            if (node != null && tag != null) {
                result = node.getAsJsonObject(tag);
            }
        } catch (Exception e) {
            // pass
        }
        return result;
    }
}
