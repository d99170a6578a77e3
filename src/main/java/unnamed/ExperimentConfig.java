package unnamed;

/** Experiment switches of the AB data that the home activity reads. */
public class ExperimentConfig {
    public static final ExperimentConfig instance = new ExperimentConfig();

    public boolean isLocationFetchEnabled() {
        return AppConfig.getInstance().isLocationUpdateVisible();
    }
}
