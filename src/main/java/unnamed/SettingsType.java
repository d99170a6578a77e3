package unnamed;

/** The device settings page a permission prompt sends the user to. */
public enum SettingsType {
    MOBILE_LOCATION_SETTINGS,
    MOBILE_SETTINGS
}
