/*
 * Derives action bar and screen metrics from the Context's application info, theme attributes,
 * resources and configuration. mContext is the only state, and each method reads its values again
 * on every call rather than caching them. getActionBarHeight depends on isEmbedTabs to decide
 * whether the themed height is clamped.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.R;

public class ActionBarMetrics {

    public Context mContext;

    public ActionBarMetrics(Context context) {
        mContext = context;
    }

    public static ActionBarMetrics create(Context context) {
        return new ActionBarMetrics(context);
    }

    public boolean isLegacyTargetSdk() {
        return mContext.getApplicationInfo().targetSdkVersion < 14;
    }

    /**
     * Integer division rounds down, so a width of 1081 px gives 540.
     */
    public int getHalfScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public int getActionBarHeight() {
        // Resolves ActionBar attributes through the theme's actionBarStyle, with no AttributeSet
        // and no default style resource.
        TypedArray typedArray = mContext.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        // Falls back to 0 when the style sets no height.
        int actionBarHeight = typedArray.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources resources = mContext.getResources();
        if (!isEmbedTabs()) {
            // No embedded tabs; clamp to the stacked ActionBar max height.
            int clampedHeight = actionBarHeight;
            // For example, a themed height of 120 px with a stacked maximum of 100 px yields 100.
            actionBarHeight = Math.min(clampedHeight, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // The TypedArray is recycled only after the height has been read, and it must not be used
        // after this call.
        typedArray.recycle();
        return actionBarHeight;
    }

    public boolean isEmbedTabs() {
        return this.mContext.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    public int getStackedTabMaxWidth() {
        return this.mContext.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    /**
     * Returns true unconditionally; no resource or configuration is consulted.
     */
    public boolean allowsEmbeddedTabs() {
        return true;
    }

    /**
     * Returns 5, 4, 3 or 2. For example, smallest width 400, width 411 and height 731 fail every
     * large-screen test, pass all three small-screen tests and give 3 because 411 is at least 360.
     * A width of 320 gives 2. Width 550 with height 800 fails 550 < 500 and gives 4. Any width
     * above 600 gives 5.
     */
    public int getScreenSizeBucket() {
        Configuration configuration = mContext.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        // Approximate screen size bucket classification based on smallest width and current dimensions
        if (configuration.smallestScreenWidthDp > 600 ||
                screenWidthDp > 600 || (screenWidthDp > 960 && screenHeightDp > 720) ||
                (screenWidthDp > 720 && screenHeightDp > 960)) {
            return 5;
        } else if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480) &&
                (screenWidthDp <= 480 || screenHeightDp <= 640)) {
            if (screenWidthDp >= 360) {
                return 3;
            }
            return 2;
        } else {
            return 4;
        }
    }

}
