package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads numbers (StringUtils' parsers) and comma-separated lists from text such as deep-link query parameters.
 */
public class ParseUtils extends StringUtils {

    public static int parseIntOrDefault(String text, int defaultValue) {
        return parseInt(text, defaultValue);
    }

    public static Integer parseIntegerOrNull(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The non-empty, trimmed items of a comma-separated list; null for missing text. */
    public static List<String> parseStringList(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        List<String> items = new ArrayList<>();
        for (String item : text.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }
}
