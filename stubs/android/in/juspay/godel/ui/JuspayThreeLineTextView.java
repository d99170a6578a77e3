// Stand-in for the payment SDK's three-line text view (not carried): a title over two smaller lines (a city, its code, the time).
package in.juspay.godel.ui;

import android.content.Context;
import android.util.AttributeSet;

public class JuspayThreeLineTextView extends JuspayTwoLineTextView {

    public JuspayThreeLineTextView(Context context) {
        this(context, null);
    }

    public JuspayThreeLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 3, 0);
    }
}
