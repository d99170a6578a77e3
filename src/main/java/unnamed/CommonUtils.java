package unnamed;

/**
 * AppUtils under the name that many callers use; all its members are AppUtils'.
 */
public class CommonUtils extends AppUtils {

    /** The amount grouped as its currency writes it: "INR" 125000 gives "1,25,000". */
    public static String formatAmount(long amount, String currency) {
        java.util.Locale locale = "INR".equals(currency) ? new java.util.Locale("en", "IN") : java.util.Locale.ENGLISH;
        return android.icu.text.NumberFormat.getIntegerInstance(locale).format(amount);
    }
}
