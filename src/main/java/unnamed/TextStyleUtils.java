package unnamed;

import android.widget.TextView;

/** Text styles that views apply to their text views. */
public final class TextStyleUtils {
    private TextStyleUtils() {
    }

    /** The app's regular font in its default style. */
    public static void applyDefaultStyle(TextView view) {
        view.setTypeface(ViewHelper.defaultTypeface, ViewHelper.defaultTextStyle);
    }
}
