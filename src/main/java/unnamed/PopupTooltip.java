/*
 * Shows a small tooltip in a PopupWindow, built from an inflated layout that holds a text view and
 * an arrow image. show centres the content horizontally on an anchor view, placing it below the
 * anchor when the anchor sits in the upper half of the screen and above it otherwise. It also
 * points the arrow at the anchor's centre and caps the text height. Any exception or error while
 * showing is logged to Crashlytics instead of being thrown. An optional PopupCallback hears of
 * each show and of dismissals made through dismiss.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.crashlytics.android.Crashlytics;

public class PopupTooltip {
    protected Drawable background = null;
    protected View contentView;
    protected Context context;
    protected PopupWindow popupWindow;
    protected WindowManager windowManager;
    protected PopupCallback callback;
    private ImageView arrowView;
    private TextView messageText;

    public PopupTooltip(Context context, String text, int resId) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout must contain views with the ids text and arrow_down, because the lines below
        // dereference both.
        setContentView(inflater.inflate(resId, null));
        messageText = (TextView) contentView.findViewById(R.id.text);
        arrowView = (ImageView) contentView.findViewById(R.id.arrow_down);
        messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
        messageText.setSelected(true);
    }

    public PopupTooltip(Context context) {
        this(context, "", R.layout.popup);
    }

    public PopupTooltip(Context context, String text) {
        this(context);
        setText(text);
    }

    public void show(View anchor) {
        try {
            showAt(anchor);
        } catch (Exception | Error e) {
            Crashlytics.logException(e);
        }
    }

    private void showAt(View anchor) {
        int xPos, yPos, arrowPos;
        prepare();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        contentView.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        int rootHeight = contentView.getMeasuredHeight();
        int rootWidth = contentView.getMeasuredWidth();
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        xPos = (anchorRect.centerX() - (rootWidth / 2));
        yPos = anchorRect.top - rootHeight;
        // Example on a 1920-pixel-high screen: an anchor spanning x 100 to 300, with top 1500 and
        // height 100, and content 300 by 150 give centre 200 and xPos 50. Top 1500 is not above
        // 960, so yPos stays 1500 minus 150, or 1350, which places the popup above the anchor.
        if (anchorRect.top < screenHeight / 2) {
            yPos = anchorRect.bottom;
        }
        arrowPos = anchorRect.centerX() - xPos;
        View arrow = arrowView;
        int arrowWidth = arrow.getMeasuredWidth();
        arrow.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
        // Continuing the example, arrowPos is 200 minus 50, or 150, so a 20-pixel-wide arrow gets
        // a left margin of 140, centring it on the anchor's middle.
        param.leftMargin = arrowPos - arrowWidth / 2;
        // Below the anchor, the text may use the space under it minus one anchor height; above it,
        // the space over it minus one anchor height, for example 1500 minus 100, or 1400 pixels.
        messageText.setMaxHeight(anchorRect.top < screenHeight / 2
                ? screenHeight - anchorRect.bottom - anchorRect.height()
                : anchorRect.top - anchorRect.height());
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
    }

    protected void prepare() {
        if (contentView == null)
            throw new IllegalStateException("view undefined");
        // Both callbacks run at the start of every show, with onShow first.
        if (callback != null) {
            callback.onShow();
            callback.onCleanup();
        }
        if (background == null) {
            // A background is set either way; combined with setOutsideTouchable, a touch outside
            // the popup then dismisses it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            popupWindow.setBackgroundDrawable(background);
        }
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        // The popup is not focusable, so the window underneath keeps focus and input.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(contentView);
    }

    public void setContentView(View root) {
        this.contentView = root;
        popupWindow.setContentView(contentView);
    }

    public void dismiss() {
        try {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                // onDismiss runs only for dismissals made through this method while the popup is
                // showing; an outside-touch dismissal closes the PopupWindow directly and never
                // calls it.
                if (callback != null)
                    callback.onDismiss();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public void setText(String text) {
        messageText.setText(text);
    }

    public interface PopupCallback {
        public void onShow();

        public void onDismiss();

        public void onCleanup();
    }
}
