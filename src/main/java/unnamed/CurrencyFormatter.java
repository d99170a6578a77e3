package unnamed;

import android.text.TextUtils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats amounts with their currency symbol, plus the small string helpers that the screens use
 * on display text.
 */
public class CurrencyFormatter {

    /** Symbol as given, or "" when missing. */
    public static String formatSymbol(String currencySymbol) {
        return nullToEmpty(currencySymbol);
    }

    /** Digits grouped by thousands, e.g. 12500 gives "12,500". */
    public static String formatAmount(long amount) {
        return NumberFormat.getIntegerInstance(Locale.ENGLISH).format(amount);
    }

    /** A numeric string grouped like {@link #formatAmount(long)}; other text is returned as is. */
    public static String formatAmount(String amount) {
        try {
            return formatAmount(Long.parseLong(amount.trim()));
        } catch (RuntimeException e) {
            return nullToEmpty(amount);
        }
    }

    public static String formatAmount(String currencySymbol, long amount) {
        return formatSymbol(currencySymbol) + formatAmount(amount);
    }

    public static String format(String currencySymbol, long amount) {
        return formatAmount(currencySymbol, amount);
    }

    public static String format(String currencySymbol, double amount) {
        return formatAmount(currencySymbol, Math.round(amount));
    }

    public static String format(String currencySymbol, String amount) {
        return formatSymbol(currencySymbol) + formatAmount(amount);
    }

    public static String formatPrice(String currencySymbol, long amount) {
        return format(currencySymbol, amount);
    }

    /** One decimal, e.g. 2.345 gives "2.3". */
    public static String format(Double value) {
        return value == null ? "" : String.format(Locale.ENGLISH, "%.1f", value);
    }

    /** Display text trimmed, "" for null. */
    public static String format(String text) {
        return nullToEmpty(text).trim();
    }

    /** Each word starts upper case, the rest lower case: "new DELHI" gives "New Delhi". */
    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            builder.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
            startOfWord = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** True when both are null or equal. */
    public static boolean isSameString(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Lower case, trimmed, for matching. */
    public static String normalize(String text) {
        return text == null ? null : text.trim().toLowerCase(Locale.ENGLISH);
    }

    /** Adds a rating type to a comma separated list. */
    public static String appendRatingType(String ratingTypes, String type) {
        return TextUtils.isEmpty(ratingTypes) ? type : ratingTypes + "," + type;
    }

    /** 0 when the text is not a whole number. */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** 0 when the text is not a number. */
    public static double toDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
