package unnamed;

import android.text.Spannable;
import android.text.Spanned;

/** Spans over a part of a text. */
public final class TextSpanUtils {

    private TextSpanUtils() {
    }

    /** Sets the span over the first place the part stands in the text; a missing part sets none. */
    public static void applySpan(Spannable text, String part, Object span) {
        if (text == null || StringUtils.isEmpty(part)) {
            return;
        }
        int start = text.toString().indexOf(part);
        if (start >= 0) {
            text.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
