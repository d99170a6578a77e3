package unnamed;

import android.text.SpannableString;
import android.text.Spanned;

/** Styled text made in code. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** The text with the span over [start, end); null text gives an empty one. */
    public static CharSequence applySpan(String text, int start, int end, Object span) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
