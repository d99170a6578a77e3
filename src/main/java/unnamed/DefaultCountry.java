package unnamed;

/**
 * The country whose bundled data the app falls back to when the device's country has none: India,
 * the first country of {@link CountryCodeHelper}.
 */
public final class DefaultCountry {

    public static final DefaultCountry INSTANCE = new DefaultCountry();

    private DefaultCountry() {
    }

    public String getCode() {
        return CountryCodeHelper.COUNTRIES[0][1];
    }
}
