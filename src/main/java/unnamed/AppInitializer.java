package unnamed;

/** Points the app at its API server (production or the debug base) at start. */
public final class AppInitializer {

    public static void initialize() {
        ApiUrls.updateBaseUrl();
    }
}
