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

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** A colour of the context's theme, such as colorPrimaryDark; 0 when the theme has none. */
    public static int getColorAttr(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    /** Pads the view's bottom by the navigation bar's inset, so its last content clears the bar. */
    public static void applyInsetPadding(final View view, android.content.Context context) {
        final int bottom = view.getPaddingBottom();
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(),
                    bottom + insets.getSystemWindowInsetBottom());
            return insets;
        });
    }

    /** A widget list scrolls under the navigation bar, its last widget padded clear of it. */
    public static void setUpRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView, android.content.Context context) {
        recyclerView.setClipToPadding(false);
        applyInsetPadding(recyclerView, context);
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
