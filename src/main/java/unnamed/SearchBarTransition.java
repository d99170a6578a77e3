/*
 * Animates the search bar's bounds change during a window transition and, when the bar carries a
 * ViewDecoration, animates its corner radius at the same time. Values are captured only for the
 * view whose transition name matches the search bar string resource, so other views in the scene
 * get no animator. The entering flag sets the radius direction: it grows from 0 to the given
 * radius when entering and shrinks to 0 when exiting.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class SearchBarTransition extends ChangeBounds {
    private float radius;
    private boolean entering; // is view entering? The false value means view is exiting
    public static final String[] transitionNames = {
            "com.lormevan.consumer:sheet:radius"
    };

    public SearchBarTransition(float radius, boolean entering) {
        this.radius = radius;
        this.entering = entering;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        // Other views are never captured, and createAnimator also returns null for them.
        if (isSearchBar(transitionValues.view)) super.captureStartValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        if (isSearchBar(transitionValues.view)) super.captureEndValues(transitionValues);
    }

    private boolean isSearchBar(View view) {
        return view != null
                && view.getContext().getString(R.string.transition_search_bar).equals(view.getTransitionName
                ());
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        if (endValues != null && endValues.view != null && isSearchBar(endValues.view)) {
            View view = endValues.view;
            ObjectAnimator radiusAnimator = null;
            // The radius is animated only for a decoratable view with a non-null ViewDecoration;
            // any other view gets only the bounds change.
            if (view instanceof ViewDecoration.DecoratableView) {
                float startRadius = entering ? 0 : radius;
                float endRadius = entering ? radius : 0;
                ViewDecoration viewDecoration =
                        ((ViewDecoration.DecoratableView) view).getViewDecoration();
                if (viewDecoration != null) {
                    radiusAnimator =
                            ObjectAnimator.ofFloat(viewDecoration, ViewDecoration.RADIUS_MARGIN_SCALE,
                                    startRadius, endRadius);
                    radiusAnimator.setInterpolator(ViewAnimHelper.customInterpolator);
                }
            }
            // The bounds animator may be null; both animators use customInterpolator so their
            // motion stays in step.
            Animator animator = super.createAnimator(sceneRoot, startValues, endValues);
            if (animator != null) {
                animator.setInterpolator(ViewAnimHelper.customInterpolator);
            }
            // If both animators exist they run together in an AnimatorSet; if only one exists,
            // that one is returned; if neither exists, the result is null.
            if (radiusAnimator != null) {
                if (animator == null) {
                    animator = radiusAnimator;
                } else {
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(radiusAnimator, animator);
                    animator = set;
                }
            }
            return animator;
        }
        return null;
    }
}
