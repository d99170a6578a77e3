package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.AppController;

/**
 * Manage fonts
 */
public class TypefaceManager {

    public static Typeface regularFont;
    public static Typeface boldFont;
    public static Typeface boldAltFont;
    public static Typeface italicFont;
    public static Typeface iconFont;

    /**
     * Preload fonts
     */
    static {
        // Runs on first use of the class, so AppController.getInstance() must already return a context at
        // that point.
        loadFonts();
    }

    /**
     * Load the font files to cache
     */
    private static void loadFonts() {
        // If one load fails, every field after it stays null. Both an Exception and an Error
        // are sent to Crashlytics.
        try {
            iconFont = Typeface.createFromAsset(AppController.getInstance().getAssets(), "icon_font.ttf");
            regularFont = Typeface.createFromAsset(AppController.getInstance().getAssets(), "Lato-Regular.ttf");
            boldFont = Typeface.createFromAsset(AppController.getInstance().getAssets(), "Lato-Bold.ttf");
            // Loads the same file as boldFont, as a separate Typeface instance.
            boldAltFont = Typeface.createFromAsset(AppController.getInstance().getAssets(), "Lato-Bold.ttf");
            italicFont = Typeface.createFromAsset(AppController.getInstance().getAssets(), "Lato-Italic.ttf");

        } catch (Exception e) {
            Crashlytics.logException(e);
        } catch (Error e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Infer the style of a given typeface
     *
     * @param view TextView whose typeface is to examined and substituted for the examined typeface
     */
    public static void applyTypeface(TextView view) {
        // Retries loading if an earlier attempt left a text font null. iconFont and boldAltFont
        // are not checked here.
        if (regularFont == null || boldFont == null || italicFont == null) {
            loadFonts();
        }
        if (view.getTypeface() == null) {
            view.setTypeface(regularFont);
        } else {
            // BOLD_ITALIC and any other unlisted style fall through to the regular font.
            view.setTypeface(getTypefaceForStyle(view.getTypeface().getStyle()));
        }
    }

    /**
     * Fetch the typeface for a given style {bold, italic, regular}
     *
     * @param style style identifier
     * @return Typeface object if ready. This is nullable
     */
    public static Typeface getTypefaceForStyle(int style) {
        // Returns null for the chosen style if that font failed to load.
        switch (style) {
            case Typeface.BOLD:
                return boldFont;

            case Typeface.ITALIC:
                return italicFont;

            case Typeface.NORMAL:
            default:
                return regularFont;
        }
    }

    /**
     * Fetch the icon font
     */
    public static Typeface getIconFont() {
        return iconFont;
    }
}
