package unnamed;

import android.widget.TextView;

/** Text styles applied in code. */
public final class TextStyleUtils {
    private TextStyleUtils() {
    }

    /** The app's regular face and style (ViewHelper), as text views that set none get. */
    public static void applyDefaultStyle(TextView textView) {
        textView.setTypeface(ViewHelper.defaultTypeface, ViewHelper.defaultTextStyle);
    }
}
