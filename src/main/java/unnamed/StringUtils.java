package unnamed;

import android.text.TextUtils;

import java.util.Locale;
import java.util.Map;

/**
 * Null-safe text checks, lenient number parsing (a default instead of an exception), and the
 * price, percentage and counter texts that the screens show. Amounts are formatted through
 * CurrencyFormatter.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True for null, empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return text == null || TextUtils.getTrimmedLength(text) == 0;
    }

    public static String nullSafe(String text) {
        return text == null ? "" : text;
    }

    public static String nullToDefault(String text, String fallback) {
        return text == null ? fallback : text;
    }

    /** Trimmed text, "" for null. */
    public static String trim(String text) {
        return nullSafe(text).trim();
    }

    public static CharSequence toDisplayText(String text) {
        return nullSafe(text);
    }

    /** The whole number, or the fallback when the text is not one. */
    public static int parseInt(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static int parseInt(String text) {
        return parseInt(text, 0);
    }

    public static Integer parseInteger(String text) {
        return parseInt(text, 0);
    }

    public static int toInt(String text) {
        return parseInt(text, 0);
    }

    public static int toIntValue(String text) {
        return parseInt(text, 0);
    }

    /** The number, or 0 when the text is not one. */
    public static double parseDouble(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True only for "true" (any case) or "1". */
    public static boolean parseBoolean(String text) {
        return text != null && ("1".equals(text.trim()) || Boolean.parseBoolean(text.trim()));
    }

    /** Entries as "key:value" joined by the separator, e.g. "a:1|b:2"; "" for none. */
    public static String joinMap(Map<String, String> map, String keyValueSeparator, String separator) {
        if (map == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(entry.getKey()).append(keyValueSeparator).append(entry.getValue());
        }
        return builder.toString();
    }

    /** The parts joined by the separator, last first in right-to-left layouts. */
    public static String appendStringWithSeparator(boolean isRtl, String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[isRtl ? parts.length - 1 - i : i]);
        }
        return builder.toString();
    }

    /** A price as the analytics events take it: digits and decimal point only; null stays null. */
    public static String formatForAnalytics(String price) {
        return price == null ? null : price.replaceAll("[^0-9.]", "");
    }

    /** Symbol before an amount that is already text, e.g. "₹" and "1,200" give "₹1,200". */
    public static String appendCurrencySymbol(String currencySymbol, String amount) {
        return CurrencyFormatter.format(currencySymbol, amount);
    }

    public static String appendCurrencySymbol(String currencySymbol, int amount) {
        return formatPrice(currencySymbol, amount);
    }

    public static String prefixCurrency(String currencySymbol, String amount) {
        return appendCurrencySymbol(currencySymbol, amount);
    }

    public static String formatPrice(String currencySymbol, int amount) {
        return CurrencyFormatter.format(currencySymbol, (long) amount);
    }

    public static String formatPrice(String currencySymbol, float amount) {
        return CurrencyFormatter.format(currencySymbol, (double) amount);
    }

    /** Rounded to a whole amount with grouping, e.g. "₹" and 1234.6 give "₹1,235". */
    public static String formatPrice(String currencySymbol, double amount) {
        return CurrencyFormatter.format(currencySymbol, amount);
    }

    public static String formatCurrency(String currencySymbol, float amount) {
        return formatPrice(currencySymbol, amount);
    }

    public static String formatCurrency(String currencySymbol, double amount) {
        return formatPrice(currencySymbol, amount);
    }

    /** Grouped digits, e.g. 12500 gives "12,500". */
    public static String formatNumber(int number) {
        return CurrencyFormatter.formatAmount(number);
    }

    /** e.g. 20 gives "20%". */
    public static String formatPercent(int percent) {
        return percent + "%";
    }

    public static String formatPercentage(int percent) {
        return formatPercent(percent);
    }

    /** Whole percentages without decimals, e.g. 12.5 gives "12.5%" and 20.0 gives "20%". */
    public static String formatPercentage(String percent) {
        try {
            return formatPercentage(Double.parseDouble(percent));
        } catch (NumberFormatException | NullPointerException e) {
            return nullSafe(percent);
        }
    }

    public static String formatPercentage(double percent) {
        return percent == Math.rint(percent) ? formatPercent((int) percent)
                : String.format(Locale.ENGLISH, "%s%%", percent);
    }

    /** A countdown as "HH:mm:ss". */
    public static String formatTimer(long millis) {
        return DateUtils.formatDuration(millis);
    }

    public static String formatDuration(long millis) {
        return DateUtils.formatDuration(millis);
    }

    /** The flag image for a country name, spaces written as hyphens as in the flag URLs. */
    public static String getCountryFlagUrl(String countryName) {
        return ApiUrls.getCountryFlagUrl(nullSafe(countryName).trim().replace(' ', '-'));
    }
}
