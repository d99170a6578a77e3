package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app's plain dialog: no title, optionally full width or pinned to the bottom like a sheet.
 */
public class BaseDialog extends SizedDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Sets the window's enter and exit animations.
     */
    public void setStyle(int animationStyle) {
        setWindowAnimationStyle(animationStyle);
    }

    public void setAnimationStyle(int animationStyle) {
        setWindowAnimationStyle(animationStyle);
    }

    /**
     * A dismissible dialog closes on back and on a touch outside it.
     */
    public void setDismissible(boolean dismissible) {
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
    }

    public void setFullWidth(boolean fullWidth) {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    window.getAttributes().height);
        }
    }

    /**
     * Pins the dialog to the bottom of the screen at full width.
     */
    public void setBottomSheetMode(boolean bottomSheet) {
        setGravity(bottomSheet ? Gravity.BOTTOM : Gravity.CENTER);
        setFullWidth(bottomSheet);
    }

    public void setShowFromBottom(boolean showFromBottom) {
        setBottomSheetMode(showFromBottom);
    }

    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
    }
}
