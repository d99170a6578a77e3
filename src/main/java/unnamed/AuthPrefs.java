package unnamed;

/** What the sign-in keeps between runs: the country of the number and the last sign-in mode. */
public final class AuthPrefs {
    private AuthPrefs() {
    }

    public static void setCountryIsoCode(String isoCode) {
        AppPreferences.putValue("auth_country_iso_code", isoCode);
    }

    public static void setAuthMode(String authMode) {
        AppPreferences.putValue("auth_mode", authMode);
    }
}
