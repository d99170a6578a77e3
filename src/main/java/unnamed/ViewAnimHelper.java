package unnamed;

import androidx.core.view.ViewCompat;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.RectEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;

/**
 * An utility class to easily create view animations
 */
public class ViewAnimHelper {
    /**
     * Interpolators are shared by every animation built here and by SearchBarTransition.
     */
    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final Interpolator accelerateInterpolator = new AccelerateInterpolator();
    public static final Interpolator customInterpolator = new CustomInterpolator();
    /**
     * Created lazily by getRectEvaluator and then reused by every clip-reveal animator.
     */
    public static RectEvaluator rectEvaluator;

    /**
     * Animate the appearance or disappearance of the view depending on the given flag
     *
     * @param view       view to apply animation on
     * @param src        rectangle bounds of source from initial position, relative to start view at the top left corner
     * @param gravity    gravity for animation
     * @param duration   duration of animation
     * @param myAppearng true to animate the view's disappearance, false for its appearance
     * @return Animator created
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static ValueAnimator animateVisibility(View view, Rect src, int gravity, int
            duration, boolean myAppearng) {
        ValueAnimator a;
        // Before Lollipop there is no clip reveal, so the view slides along Y from its own height
        // instead. Src, gravity and duration are ignored on that path.
        if (!AppUtils.isLollipopOrLater()) {
            a = ViewAnimHelper.createSlideAnimator(view, 3, myAppearng);
            view.animate().cancel();
            a.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Only an appearing view is made visible at start. A disappearing one is
                    // already on screen.
                    if (!myAppearng) view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (myAppearng) {
                        // The translation is reset along with hiding, so a later appearance starts
                        // from a clean position.
                        view.setVisibility(View.GONE);
                        view.setTranslationX(0);
                        view.setTranslationY(0);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            a.start();
        } else {
            if (!myAppearng) {
                // Alpha 0 keeps the view from being drawn unclipped before the first clip frame is
                // applied.
                view.setAlpha(0);
            }
            a = ViewAnimHelper.createClipRevealAnimator(view, src, gravity);
            a.setDuration(duration);
            if (myAppearng) {
                a.setInterpolator(ViewAnimHelper.accelerateInterpolator);
                a.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                });
                // reverse() runs the fraction from 1 to 0, shrinking the clip from the full view
                // back to the source rect.
                a.reverse();
            } else {
                a.setInterpolator(ViewAnimHelper.decelerateInterpolator);
                a.start();
                // Visibility and alpha are restored only after start(), once the animator already
                // drives the clip.
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1);
            }
        }
        return a;
    }

    /**
     * Make view appear on screen smoothly
     *
     * @param v view to animate
     */
    public static void fadeIn(View v, View parentOfChildren, float speed) {
        // The default fade lasts 300 ms.
        fadeIn(v, 300, parentOfChildren, speed);
    }

    public static void fadeIn(View v, int duration) {
        // Fades only the view itself. Passing null skips the child animation, so speed is unused.
        fadeIn(v, duration, null, 0);
    }

    /**
     * @param v                view to animate
     * @param parentOfChildren Animate sub views within this view as children
     * @param speed            relative speed of animation compared to one child after another in
     *                         <code>parentOfChildren</code>
     */
    public static void fadeIn(final View v, int duration, View parentOfChildren, float speed) {
        // Alpha is zeroed before making the view visible, so it never flashes at full opacity.
        v.setAlpha(0f);
        v.setVisibility(View.VISIBLE);
        // setListener replaces whatever listener the view's property animator held before.
        v.animate()
                .alpha(1f)
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        v.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        v.setAlpha(1f);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
        // Child animations run independently of the parent fade and are not delayed by it.
        if (parentOfChildren != null
                && (parentOfChildren instanceof ViewGroup)) {
            animateChildrenIn((ViewGroup) parentOfChildren, speed);
        }
    }

    /**
     * Make view disappear smoothly
     *
     * @param v view to animate
     */
    public static void fadeOut(final View v, int duration) {
        v.animate()
                .alpha(0f)
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Alpha is restored after hiding, so the next time the view is shown it is
                        // opaque.
                        v.setVisibility(View.GONE);
                        v.setAlpha(1f);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
    }

    /**
     * @param speed  Decides the delay between two successive children, a faster speed (higher
     *               value) means quicker animation but also less gap between children animations
     */
    public static void animateChildrenIn(final ViewGroup parent, final float speed) {
        animateChildrenIn(parent, speed, null);
    }

    public static void animateChildrenIn(final ViewGroup parent, final float speed, Animation.AnimationListener
            animationListener) {
        animateChildrenIn(parent, speed, animationListener, 0);
    }

    /**
     * Animate children with slide up and fade in
     *
     * @param parent            Parent view
     * @param speed             relative speed of animation compared to another child
     * @param animationListener listener passed on when the call is repeated after layout
     * @param delay             time to wait before starting
     */
    public static void animateChildrenIn(final ViewGroup parent, final float speed, final
    Animation.AnimationListener animationListener, int delay) {
        // Must run on a laid-out parent because child offsets come from child sizes.
        if (parent == null) return;
        // Zero size means the parent is not measured yet. The call is retried on the next layout
        // pass, and the listener removes itself first so each registration fires only once.
        if (parent.getHeight() == 0 || parent.getWidth() == 0) {
            parent.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                           ViewTreeObserver.OnGlobalLayoutListener() {
                                                                               @Override
                                                                               public void onGlobalLayout() {
                                                                                   AppUtils.removeGlobalLayoutListener(parent, this);
                                                                                   animateChildrenIn(parent, speed, animationListener, delay);
                                                                               }
                                                                           });
            return;
        }
        int childrenCount = parent.getChildCount();
        boolean isHorizontal = false;
        // Horizontal LinearLayouts slide children in from the right by their width. All other
        // parents slide children up from below by their height.
        if (parent instanceof LinearLayout && ((LinearLayout) parent).getOrientation() ==
                LinearLayout.HORIZONTAL
                || (parent instanceof LinearLayoutCompat
                && ((LinearLayoutCompat) parent).getOrientation() == LinearLayoutCompat.HORIZONTAL)) {
            isHorizontal = true;
        }
        for (int i = 0; i < childrenCount; i++) {
            View v = parent.getChildAt(i);
            // Every child is hidden and offset immediately, so children waiting on their delay are
            // not visible early.
            v.setAlpha(0f);
            if (isHorizontal) {
                v.setTranslationX(v.getWidth());
            } else {
                v.setTranslationY(v.getHeight());
            }
            // Child i starts after delay + i*300*speed ms. For example, with speed 0.5 and delay
            // 0, the third child (i=2) starts at 300 ms. Speed 0 starts all children together.
            // Each child runs for 300 ms.
            v.animate()
                    .setStartDelay(delay + (long) (i * 300 * speed))
                    .setDuration(300)
                    .translationY(0)
                    .translationX(0)
                    .alpha(1)
                    .setInterpolator(decelerateInterpolator);
        }
    }

    public static void applyLayoutAnimation(View parent, float delay) {
        if (parent != null && parent instanceof ViewGroup) {
            Animation animation = AnimationUtils.loadAnimation(parent.getContext(), R.anim.slide_out_layout_animation_child);
            LayoutAnimationController controller =
                    new LayoutAnimationController(animation, delay < 0 ? 0.025f : delay);
            // In reverse order the last child animates first.
            controller.setOrder(LayoutAnimationController.ORDER_REVERSE);
            ((ViewGroup) parent).setLayoutAnimation(controller);
            ((ViewGroup) parent).startLayoutAnimation();
        }
    }

    public static SlideAnimator createSlideAnimator(View v, int direction, boolean appearing) {
        return new SlideAnimator(v, direction, appearing);
    }

    /**
     * Create a activityCircularReveal animator where a rectangular area gets revealed
     *
     * @param view    View associated for the activityCircularReveal animation
     * @param src     source boundary of the view for animation start
     * @param gravity gravity of the animation
     * @return Animator for activityCircularReveal animation
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static ValueAnimator createClipRevealAnimator(final View view, final Rect src, final
    int gravity) {
        // Both rects are reused across frames to avoid allocating on every update.
        final Rect startRect = new Rect();
        final Rect endRect = new Rect();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The start rect is rebuilt on every frame, so a change in the view's size during
                // the animation is followed.
                startRect.set(src.left, src.top, src.right, src.bottom);
                // Bottom gravity keeps src's height but pins it to the view's bottom edge. For
                // example, with view height 500 and src height 100, top becomes 400 and bottom
                // becomes 500.
                if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) { // align with the
                    // bottom
                    // of view
                    startRect.top = view.getHeight() - src.height();
                    startRect.bottom = view.getHeight();
                }
                // Right gravity pins src's width to the right edge in the same way. Other
                // gravities use src as given, relative to the top left.
                if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                    startRect.left = view.getWidth() - src.width();
                    startRect.right = view.getWidth();
                }
                // Fraction 1 reveals the whole view. Fraction 0 shows only the start rect.
                endRect.set(0, 0, view.getWidth(), view.getHeight());
                float fraction = (float) animation.getAnimatedValue();
                ViewCompat.setClipBounds(view, getRectEvaluator().evaluate(fraction, startRect, endRect));
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clip bounds are cleared on end and on cancel, so the view is never left partly
                // clipped.
                view.setClipBounds(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                view.setClipBounds(null);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animator;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static RectEvaluator getRectEvaluator() {
        if (rectEvaluator == null) {
            rectEvaluator = new RectEvaluator();
        }
        return rectEvaluator;
    }

    /** Runs the view animation resource on the view. */
    public static void startAnimation(View view, int animRes) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animRes));
    }
}
