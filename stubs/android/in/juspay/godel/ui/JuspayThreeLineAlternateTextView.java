// Stand-in for the payment SDK's three-line alternate text view (not carried): a small label, a larger title, then a small line.
package in.juspay.godel.ui;

import android.content.Context;
import android.util.AttributeSet;

public class JuspayThreeLineAlternateTextView extends JuspayTwoLineTextView {

    public JuspayThreeLineAlternateTextView(Context context) {
        this(context, null);
    }

    public JuspayThreeLineAlternateTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 3, 1);
    }
}
