/*
 * A ConstraintLayout subclass adding no behaviour; its only constructor hands context, attributes
 * and default style attribute through.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Base of the navigation drawer's header views. */
public class BaseNavigationHeaderView extends ConstraintLayout {

    public BaseNavigationHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
