package unnamed;

/**
 * The countries where the GDPR applies (EU and EEA), as upper-case ISO 3166-1 alpha-2 codes.
 */
public final class CountryList {
    public static final CountryList INSTANCE = new CountryList();

    private static final String[] CODES = {"AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO"};

    private CountryList() {
    }

    public String[] codes() {
        return CODES.clone();
    }
}
