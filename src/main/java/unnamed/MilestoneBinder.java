package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.referral.milestone.model.HeadingDataModel;

/** Binds the referral widgets' shared parts: a heading, and the boundary at their edges. */
public class MilestoneBinder {

    /** No heading, or one without text, hides the heading view. */
    public void bind(HeadingDataModel heading, TextView view) {
        if (heading == null || StringUtils.isEmpty(heading.getText())) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(heading.getText());
        view.setTextColor(CollectionUtils.parseColor(heading.getTextColor()));
    }

    public void bindBoundary(View container, String visibility, View top, View bottom) {
        new BoundaryVisibilityHelper().apply(container, visibility, top, bottom);
    }
}
