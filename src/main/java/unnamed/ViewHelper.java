package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * App-wide view settings: whether the modern UI is on, and the app's font.
 */
public final class ViewHelper {

    private static boolean modernUi = true;

    /** The app's text face and style for views that set them by hand. */
    public static Typeface defaultTypeface = TypefaceManager.regularFont;
    public static final int defaultTextStyle = Typeface.NORMAL;
    /** Typefaces of titles and headings: the app's bold font. */
    public static Typeface titleTypeface = TypefaceManager.boldFont;
    public static Typeface headingTypeface = TypefaceManager.boldFont;

    private ViewHelper() {
    }

    public static void setModernUi(boolean modern) {
        modernUi = modern;
    }

    public static boolean isModernUi() {
        return modernUi;
    }

    /**
     * Gives the text view the app's font in its current style.
     */
    public static void applyFont(TextView view) {
        TypefaceManager.applyTypeface(view);
    }

    /** Shows the view, or takes it out of the layout (GONE). */
    public static void setVisible(android.view.View view, boolean visible) {
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * Gives the text view the default typeface and text style.
     */
    public static void applyStyle(TextView view) {
        view.setTypeface(defaultTypeface, defaultTextStyle);
    }

    /**
     * Gives a price text the heading typeface in bold.
     */
    public static void applyPriceStyle(TextView view) {
        view.setTypeface(headingTypeface, Typeface.BOLD);
    }
}
