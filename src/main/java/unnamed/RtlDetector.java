package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Tells whether the device's language is written right to left. */
public class RtlDetector {

    public boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
