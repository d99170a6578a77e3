/*
 * A frame with a centred progress bar that the show and hide calls toggle. The bar starts gone and
 * is added in the constructor, so it sits alongside any children the frame gets from its layout.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** The home header's frame: a progress bar over it while the header loads. */
public class HeaderLoadingLayout extends FrameLayout {
    private final ProgressBar progress;

    public HeaderLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        // The bar wraps its own size and is centred in the frame through FrameLayout gravity.
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public void showLoading() {
        // Only the bar's visibility changes, so repeated calls have no further effect.
        progress.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }
}
