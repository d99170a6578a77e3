package unnamed;

import android.graphics.Typeface;

/**
 * The app's typefaces: the plain ones and the ones the new theme swaps in for them.
 */
public final class Fonts {

    public static final Typeface regular = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
    public static final Typeface bold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
    public static final Typeface semiBold = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    public static final Typeface themedRegular = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    public static final Typeface themedBold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
    /** The payment page sections' faces: titles bold, body text regular. */
    public static final Typeface TITLE = bold;
    public static final Typeface BODY = regular;

    private Fonts() {
    }

    /**
     * The app font in the given Typeface style (NORMAL, BOLD, ITALIC or BOLD_ITALIC).
     */
    public static Typeface getTypeface(int style) {
        switch (style) {
            case Typeface.BOLD:
                return bold;
            case Typeface.NORMAL:
                return regular;
            default:
                return Typeface.create(Typeface.SANS_SERIF, style);
        }
    }
}
