package unnamed;

/**
 * Which optional features of the app are on, from {@link RemoteConfig}.
 */
public class FeatureConfig {

    private static final FeatureConfig instance = new FeatureConfig();

    public static FeatureConfig get() {
        return instance;
    }

    public static FeatureConfig getInstance() {
        return instance;
    }

    public boolean isLocationSearchEnabled() {
        return Boolean.TRUE.equals(RemoteConfig.getValue("location_search_enabled"));
    }

    public boolean isCaptainEnabled() {
        return Boolean.TRUE.equals(RemoteConfig.getValue("captain_enabled"));
    }
}
