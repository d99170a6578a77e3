package unnamed;

import kotlinx.serialization.json.Json;

/**
 * The consent SDK's one JSON configuration: kotlinx.serialization's defaults.
 */
public final class JsonProvider {

    private JsonProvider() {
    }

    public static Json getJson() {
        return Json.Default;
    }
}
