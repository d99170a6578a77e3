// Stand-in for the payment SDK's two-line alternate text view (not carried): a small label over a larger title.
package in.dortarix.godel.ui;

import android.content.Context;
import android.util.AttributeSet;

public class DortarixTwoLineAlternateTextView extends DortarixTwoLineTextView {

    public DortarixTwoLineAlternateTextView(Context context) {
        this(context, null);
    }

    public DortarixTwoLineAlternateTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 2, 1);
    }
}
