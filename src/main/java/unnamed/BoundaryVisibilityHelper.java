package unnamed;

import android.view.View;

/**
 * A widget's edges in a card list: "top", "bottom" or "both" show the spacer at that edge, any
 * other value neither. The widget itself is shown.
 */
public class BoundaryVisibilityHelper {

    public void apply(View widget, String visibility, View top, View bottom) {
        widget.setVisibility(View.VISIBLE);
        boolean both = "both".equals(visibility);
        top.setVisibility(both || "top".equals(visibility) ? View.VISIBLE : View.GONE);
        bottom.setVisibility(both || "bottom".equals(visibility) ? View.VISIBLE : View.GONE);
    }
}
