package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * This is a class that manages toggling between two views with animation.
 * initially both views view should be set visible to it and the helper class automatically sets GONE visibility
 * to non visible view.
 */
public class ViewToggler {
    /**
     * All four animators are null until createAnimators runs. Until then, switching only toggles
     * visibility.
     */
    private Animator viewAHide;
    private Animator viewBHide;
    private Animator viewAShow;
    private Animator viewBShow;
    private View firstView;
    private View secondView;
    private boolean expanded;

    public ViewToggler(View firstView, View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
        // normal mode by default
        firstView.setVisibility(View.VISIBLE);
        secondView.setVisibility(View.GONE);
    }

    private void showFirst(boolean animate) {
        // expanded is set before any cancel, because a cancelled hide animator still fires
        // onAnimationEnd and its listener checks this flag.
        expanded = false;
        if (viewAHide != null) viewAHide.cancel();
        firstView.setVisibility(View.VISIBLE);
        if (viewAShow != null) {
            viewAShow.start();
            // start() followed by end() jumps straight to the final frame for a switch without
            // animation.
            if (!animate) viewAShow.end();
        }
        if (viewBShow != null) viewBShow.cancel();
        if (viewBHide != null) {
            viewBHide.start();
            if (!animate) viewBHide.end();
        } else {
            secondView.setVisibility(View.GONE);
        }
    }

    private void showSecond(boolean animate) {
        expanded = true;
        if (viewBHide != null) viewBHide.cancel();
        secondView.setVisibility(View.VISIBLE);
        if (viewBShow != null) {
            viewBShow.start();
            if (!animate) viewBShow.end();
        }
        if (viewAShow != null) viewAShow.cancel();
        // Without animation, or without a hide animator, the first view is simply hidden at once.
        if (animate && viewAHide != null) {
            viewAHide.start();
            if (!animate) viewAHide.end();
        } else {
            firstView.setVisibility(View.GONE);
        }
    }

    /**
     * Revert back to first view
     *
     * @return true if the views were switched back to the first state
     */
    public boolean revertToFirst(boolean animate) {
        // Switching back is a no-op, returning false, if the first view already shows.
        if (expanded) {
            showFirst(animate);
            return true;
        }
        return false;
    }

    /**
     * @return true if the views were switched to the second state
     */
    public boolean advanceToSecond(boolean animate) {
        if (!expanded) {
            showSecond(animate);
            return true;
        }
        return false;
    }

    /**
     * Call this method once all views have been laid out
     */
    public void createAnimators() {
        // The first view slides out to the left, direction 0 using minus the width.
        viewAShow = new SlideAnimator(firstView, 0, false);
        viewAHide = new SlideAnimator(firstView, 0, true);
        viewAHide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag guard stops a hide that finishes after a switch back from hiding the
                // view now shown.
                if (expanded) firstView.setVisibility(View.GONE);
            }
        });
        // The second view slides in from the right, direction 2 using the width.
        viewBShow = new SlideAnimator(secondView, 2, false);
        viewBHide = new SlideAnimator(secondView, 2, true);
        viewBHide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!expanded) secondView.setVisibility(View.GONE);
            }
        });
    }
}
