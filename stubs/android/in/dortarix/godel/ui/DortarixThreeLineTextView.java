// Stand-in for the payment SDK's three-line text view (not carried): a title over two smaller lines (a city, its code, the time).
package in.dortarix.godel.ui;

import android.content.Context;
import android.util.AttributeSet;

public class DortarixThreeLineTextView extends DortarixTwoLineTextView {

    public DortarixThreeLineTextView(Context context) {
        this(context, null);
    }

    public DortarixThreeLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 3, 0);
    }
}
