package unnamed;

/**
 * Fixed lists: the abbreviations that don't end a sentence in a hotel's directions (matched
 * exactly, trailing period included), and the city ids shown first on the home page in Malaysia.
 */
public class AbbreviationList {

    public static final String[] ABBREVIATIONS = {
            "Dr.", "Mr.", "Mrs.", "Ms.", "St.", "Rd.", "rd.", "No.", "no.", "Opp.", "opp.", "Nr.", "nr.",
            "Ave.", "Apt.", "Bldg.", "Blvd.", "Govt.", "govt.", "Hosp.", "Ltd.", "Pvt.", "Co.", "Sec.",
            "Sq.", "Mt.", "Ext.", "Jn.", "Jct.", "Stn.", "approx.", "Approx.", "e.g.", "i.e.", "etc.",
            "Km.", "km.", "Kms.", "kms.", "Mins.", "mins.", "Min.", "min.", "Jln."};

    /** Kuala Lumpur, Penang, Johor Bahru, Malacca, Langkawi, in the order shown. */
    public static final int[] malaysiaCityIds = {4, 5, 6, 7, 8};
}
