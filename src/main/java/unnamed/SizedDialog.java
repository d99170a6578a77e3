/*
 * Dialog without a title bar, built on the app dialog theme or a given style, where the given
 * style also takes its dim amount from AppUtils. It offers a chainable window-animation setter and
 * a helper that centers the dialog at screen width minus a margin.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lormevan.consumer.R;

public class SizedDialog extends Dialog {

    public SizedDialog(Context context) {
        super(context, R.style.Oyo_Dialog_Theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public SizedDialog(Context context, int style) {
        super(context, style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setDimAmount(AppUtils.getDialogDimAmount(context));
    }

    public SizedDialog setWindowAnimationStyle(int windowAnimations) {
        getWindow().setWindowAnimations(windowAnimations);
        return this;
    }

    /**
     * The dp margin is subtracted once from the screen width, and centering splits it across both
     * sides.
     */
    public void applyCenteredLayout(Context context, int horizontalMargin) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx((float) horizontalMargin);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
