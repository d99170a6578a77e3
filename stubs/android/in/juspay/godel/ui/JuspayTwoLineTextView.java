// Stand-in for the payment SDK's two-line text view (not carried): a title line over a smaller line.
package in.juspay.godel.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JuspayTwoLineTextView extends LinearLayout {

    private final TextView[] lines;

    public JuspayTwoLineTextView(Context context) {
        this(context, null);
    }

    public JuspayTwoLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 2, 0);
    }

    /** count lines, the one at index main larger and bold. */
    JuspayTwoLineTextView(Context context, AttributeSet attrs, int count, int main) {
        super(context, attrs);
        setOrientation(VERTICAL);
        lines = new TextView[count];
        for (int i = 0; i < count; i++) {
            lines[i] = new TextView(context);
            lines[i].setTypeface(Typeface.MONOSPACE, i == main ? Typeface.BOLD : Typeface.NORMAL);
            lines[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, i == main ? 16 : 12);
            addView(lines[i]);
        }
    }

    public void setText(String... texts) {
        for (int i = 0; i < lines.length; i++) {
            lines[i].setText(i < texts.length ? texts[i] : null);
        }
    }
}
