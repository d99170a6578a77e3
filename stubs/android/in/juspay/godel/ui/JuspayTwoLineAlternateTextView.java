// Stand-in for the payment SDK's two-line alternate text view (not carried): a small label over a larger title.
package in.juspay.godel.ui;

import android.content.Context;
import android.util.AttributeSet;

public class JuspayTwoLineAlternateTextView extends JuspayTwoLineTextView {

    public JuspayTwoLineAlternateTextView(Context context) {
        this(context, null);
    }

    public JuspayTwoLineAlternateTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 2, 1);
    }
}
