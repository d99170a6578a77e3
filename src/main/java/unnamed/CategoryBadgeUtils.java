package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Shows a hotel's category (such as "Townhouse") as a badge: icon and label in their container. */
public final class CategoryBadgeUtils {

    private CategoryBadgeUtils() {
    }

    /** An empty category hides the badge. */
    public static void bindCategory(Context context, String category, View container, ImageView icon, TextView label) {
        boolean show = !TextUtils.isEmpty(category);
        RatingBarUtils.setVisible(container, show);
        RatingBarUtils.setVisible(icon, show);
        RatingBarUtils.setVisible(label, show);
        if (show) {
            label.setText(category);
        }
    }
}
