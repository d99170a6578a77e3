package unnamed;

import android.text.SpannableString;
import android.text.Spanned;

/** Styles part of a text. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** The text with the span over [start, end); a null text gives an empty one. */
    public static CharSequence applySpan(String text, int start, int end, Object span) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (start < end && end <= spannable.length()) {
            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
