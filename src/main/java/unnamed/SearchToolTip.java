package unnamed;

import android.content.Context;
import android.view.View;

import com.lormevan.consumer.search.views.ToolTipV3;

import java.util.List;

/** Tooltips shown below one or more anchor views, each a ToolTipV3 with the anchor's text. */
public final class SearchToolTip {

    public static final class Anchor {
        public final View view;
        public final String text;

        public Anchor(View view, String text) {
            this.view = view;
            this.text = text;
        }
    }

    private final Context context;
    private final List<Anchor> anchors;

    public SearchToolTip(Context context, List<Anchor> anchors) {
        this.context = context;
        this.anchors = anchors;
    }

    /** Shows each anchor's tooltip, with the close icon when asked; it closes after displayTime ms. */
    public void show(boolean showCloseIcon, Long displayTime) {
        for (Anchor anchor : anchors) {
            ToolTipV3 toolTip = new ToolTipV3(context);
            toolTip.setUp(anchor.text);
            toolTip.showToolTip(anchor.view, showCloseIcon, displayTime);
        }
    }
}
