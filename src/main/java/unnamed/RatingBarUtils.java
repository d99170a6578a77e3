package unnamed;

import android.view.View;
import android.widget.RatingBar;

/** View visibility helpers, and a rating bar set from a rating written as text ("4.2"). */
public final class RatingBarUtils {

    private RatingBarUtils() {
    }

    /** VISIBLE or GONE; a null view is left alone. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void hide(View view) {
        setVisible(view, false);
    }

    /** A title that is no number leaves the bar as it is. */
    public static void applyTitle(RatingBar ratingBar, String title) {
        try {
            ratingBar.setRating(Float.parseFloat(title.trim()));
        } catch (NullPointerException | NumberFormatException e) {
            // not a rating
        }
    }
}
