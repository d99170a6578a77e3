package unnamed;

import android.content.Context;

/**
 * The countries that a phone number may come from: name, ISO code and dial code.
 */
public class CountryCodeHelper {

    /**
     * Each row is name, ISO code, dial code.
     */
    static final String[][] COUNTRIES = {
            {"India", "IN", "+91"},
            {"Nepal", "NP", "+977"},
            {"Malaysia", "MY", "+60"},
            {"Indonesia", "ID", "+62"},
            {"China", "CN", "+86"},
            {"United Arab Emirates", "AE", "+971"},
            {"Saudi Arabia", "SA", "+966"},
            {"United Kingdom", "GB", "+44"},
            {"United States", "US", "+1"},
            {"Japan", "JP", "+81"},
            {"Singapore", "SG", "+65"},
            {"Bangladesh", "BD", "+880"},
            {"Sri Lanka", "LK", "+94"},
    };

    private final Context context;

    public CountryCodeHelper(Context context) {
        this.context = context;
    }

    /**
     * The name of the country with this dial code, or null when none has it.
     */
    public String getCountryName(String dialCode) {
        for (String[] country : COUNTRIES) {
            if (country[2].equals(dialCode)) return country[0];
        }
        return null;
    }
}
