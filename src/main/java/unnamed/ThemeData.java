package unnamed;

import android.graphics.Typeface;

/** The consent banner's theme: its text colour and font (null where the banner keeps its own). */
public final class ThemeData {

    public final Integer textColor;
    public final Typeface font;

    public ThemeData(Integer textColor, Typeface font) {
        this.textColor = textColor;
        this.font = font;
    }
}
