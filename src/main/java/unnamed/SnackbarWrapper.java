/*
 * Wraps a Material Snackbar so callers can style its message text and background through setters,
 * then show or dismiss it. The constructor creates the Snackbar for the given view, text and
 * length. It looks up the Snackbar's own text view and gives it the normal-style typeface from
 * TypefaceManager. Every text setter checks that this view was found before touching it, and all
 * setters except setMinHeight return the wrapper for chaining.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import com.google.android.material.snackbar.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;

public class SnackbarWrapper {

    private final Snackbar snackbar;

    /**
     * The Snackbar's text view, found by R.id.snackbar_text; it may be null, so callers of it
     * check first.
     */
    TextView messageView;
    private Handler handler;
    private Runnable hideRunnable;
    private int displayDuration;
    private final boolean enableCustomLayout;

    /**
     * length is passed straight to Snackbar.make, so it takes the Snackbar LENGTH_ constants or a
     * duration.
     */
    public SnackbarWrapper(View view, CharSequence string, int length) {
        snackbar = Snackbar.make(view, string, length);
        enableCustomLayout = false;
        messageView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        if (messageView != null) {
            messageView.setTypeface(TypefaceManager.getTypefaceForStyle(Typeface.NORMAL));
        }
        // Top-anchored variant that hides itself after a fixed delay
        if (enableCustomLayout) {
            setMinHeight(AppUtils.dpToPx(56.0F));
            displayDuration = length == Snackbar.LENGTH_LONG ? 2750 : 1500;
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) snackbar.getView().getLayoutParams();
            lp.gravity = Gravity.TOP;
            snackbar.getView().setLayoutParams(lp);
            handler = new Handler();
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    if (!dismissed) {
                        snackbar.getView().setVisibility(View.INVISIBLE);
                    }
                    dismissed = true;
                }
            };
            snackbar.getView().setVisibility(View.INVISIBLE);
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    super.onDismissed(snackbar, event);
                    dismissed = true;
                    SnackbarWrapper.this.snackbar.getView().setVisibility(View.GONE);
                }

                @Override
                public void onShown(Snackbar snackbar) {
                    super.onShown(snackbar);
                    SnackbarWrapper.this.snackbar.getView().setVisibility(View.VISIBLE);
                    dismissed = false;
                    handler.removeCallbacks(hideRunnable);
                    handler.postDelayed(hideRunnable, displayDuration);
                }
            });
        }
    }

    private boolean dismissed;

    /**
     * Colours the whole Snackbar view, not only the text, and returns this so calls can be chained
     * before show().
     */
    public SnackbarWrapper setBackgroundColor2(int color) {
        snackbar.getView().setBackgroundColor(color);
        return this;
    }

    public SnackbarWrapper setTextColor(int color) {
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        if (messageView != null) {
            textView.setTextColor(color);
        }
        return this;
    }

    /**
     * Applies the gravity to the text view only, leaving the Snackbar's own placement unchanged.
     */
    public SnackbarWrapper setGravity(int gravity) {
        if (messageView != null) {
            messageView.setGravity(gravity);
        }
        return this;
    }

    /**
     * Does nothing when the text view was not found.
     */
    public void setMinHeight(int height) {
        if (messageView != null) {
            messageView.setMinHeight(height);
        }
    }

    /**
     * show and dismiss pass straight through to the wrapped Snackbar.
     */
    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }
}
