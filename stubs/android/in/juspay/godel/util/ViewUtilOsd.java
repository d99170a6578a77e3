// Stand-in for the payment SDK's view helper of the on-screen display (not carried).
package in.juspay.godel.util;

import android.content.Context;
import android.util.TypedValue;

public final class ViewUtilOsd {

    private ViewUtilOsd() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The theme's primary, dark primary and accent colours, in that order (0 where the theme sets none). */
    public static int[] fetchAllColors(Context context) {
        int[] attrs = {androidx.appcompat.R.attr.colorPrimary, androidx.appcompat.R.attr.colorPrimaryDark, androidx.appcompat.R.attr.colorAccent};
        int[] colors = new int[attrs.length];
        TypedValue value = new TypedValue();
        for (int i = 0; i < attrs.length; i++) {
            if (context.getTheme().resolveAttribute(attrs[i], value, true)) {
                colors[i] = value.data;
            }
        }
        return colors;
    }
}
