package unnamed;

/**
 * Amounts with their currency symbol; the same rules as {@link CurrencyFormatter}.
 */
public class AmountFormatter {

    public static String format(String currencySymbol, long amount) {
        return CurrencyFormatter.format(currencySymbol, amount);
    }

    public static String format(String currencySymbol, double amount) {
        return CurrencyFormatter.format(currencySymbol, amount);
    }

    public static String formatCurrencySymbol(String currencySymbol) {
        return CurrencyFormatter.formatSymbol(currencySymbol);
    }

    /** A booking id from its text, 0 when it is not a number. */
    public static int parseId(String id) {
        return CurrencyFormatter.toInt(id);
    }
}
