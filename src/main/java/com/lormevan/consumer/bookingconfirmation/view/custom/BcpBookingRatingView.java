/*
 * Bottom strip that asks the user to rate the booking with a good or a bad button. The constructor
 * styles the strip and both icon buttons, then posts a task that records the measured height and
 * hides the strip, so the height is known before the strip is first shown. setRatingData supplies
 * the title, the analytics value and the RatingListener. animateVisibility fades the strip in or
 * out and reports its height to the listener so the host can make room for it. A tap on either
 * button notifies the listener, reports height 0 and logs a widget click.
 */
package com.lormevan.consumer.bookingconfirmation.view.custom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger;
import com.lormevan.consumer.bookingconfirmation.model.widgets.RatingExperienceData;

import unnamed.BackgroundFactory;
import unnamed.BcpBookingRatingBottomViewBinding;
import unnamed.ColorUtils;
import unnamed.CommonUtils;
import unnamed.IconResolver;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.RatingBarUtils;
import unnamed.RatingListener;
import unnamed.ResourceUtils;
import unnamed.LayerSizing;
import unnamed.ViewHelper;
import unnamed.WidgetClickEvent;
import unnamed.WidgetClickEventBuilder;

public final class BcpBookingRatingView extends LinearLayout {
    /**
     * Receives the rating choice and the height the host should reserve; it may be null, and every
     * use checks for that.
     */
    public RatingListener ratingListener;
    /**
     * Set by storeHeightAndHide; stays 0 until that posted task has run.
     */
    public int viewHeight;
    public Integer eventValue;
    public String title;
    public final Lazy bindingDelegate;
    public final BookingConfirmationLogger logger;
    /**
     * Gates animateVisibility. It is true after construction and after setRatingData with data,
     * and false after setRatingData with null or setValidState(false).
     */
    public boolean validState;

    public BcpBookingRatingView(Context context) {
        this(context, null, 0);
    }

    public static final void onBadRatingClicked(BcpBookingRatingView view, View clickedView) {
        RatingListener listener = view.ratingListener;
        if (listener != null) {
            listener.onBadRatingSelected();
        }
        RatingListener listener2 = view.ratingListener;
        if (listener2 != null) {
            // Reporting 0 right after the choice tells the host the strip needs no room; this
            // handler does not hide the strip itself.
            listener2.setRatingHeight(0);
        }
        // Value and title come from setRatingData, so a tap before that call logs both as null.
        WidgetClickEvent event = new WidgetClickEventBuilder().setValue(view.eventValue).setTitle(view.title)
                .setSection("Bottom Strip").setAction("Bad Rating").build();
        view.logger.trackWidgetClicked(event);
    }

    public static final void onGoodRatingClicked(BcpBookingRatingView view, View clickedView) {
        RatingListener listener = view.ratingListener;
        if (listener != null) {
            listener.onGoodRatingSelected();
        }
        RatingListener listener2 = view.ratingListener;
        if (listener2 != null) {
            listener2.setRatingHeight(0);
        }
        WidgetClickEvent event = new WidgetClickEventBuilder().setValue(view.eventValue).setTitle(view.title)
                .setSection("Bottom Strip").setAction("Good Rating").build();
        view.logger.trackWidgetClicked(event);
    }

    // Remembers the laid-out height, then hides the view until it is shown.
    public static final void storeHeightAndHide(BcpBookingRatingView view) {
        view.viewHeight = view.getMeasuredHeight();
        RatingBarUtils.hide(view);
    }

    public final void animateVisibility(boolean visible) {
        // Without valid data the strip is hidden at once, with no fade and no height report.
        if (!validState) {
            RatingBarUtils.hide(this);
            return;
        }
        ObjectAnimator animator;
        // Fade-in runs alpha from 0 to 1 and fade-out from 1 to 0, each over 200 ms.
        if (visible) {
            animator = ObjectAnimator.ofFloat(this, View.ALPHA, new float[]{0.0F, 1.0F});
        } else {
            animator = ObjectAnimator.ofFloat(this, View.ALPHA, new float[]{1.0F, 0.0F});
        }
        animator.setDuration(200L);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Visibility changes only when the fade ends: VISIBLE after fading in, GONE after
                // fading out.
                BcpBookingRatingView.this.setVisibility(visible ? 0 : 8);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                BcpBookingRatingView view = BcpBookingRatingView.this;
                // The full stored height is reported on fade-in and 0 on fade-out. The click
                // handlers also reset it to 0.
                view.post(() -> {
                    RatingListener listener = view.ratingListener;
                    if (listener != null) {
                        listener.setRatingHeight(visible ? view.viewHeight : 0);
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    public final void setRatingData(RatingExperienceData data, RatingListener ratingListener, Integer eventValue) {
        // The listener is replaced even when data is null.
        this.ratingListener = ratingListener;
        Unit result;
        if (data != null) {
            BcpBookingRatingBottomViewBinding binding = getBinding();
            if (binding != null) {
                binding.titleText.setText(data.getTitle());
            }
            this.eventValue = eventValue;
            title = data.getTitle();
            validState = true;
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // result is non-null only when data was given, so a null result marks the strip invalid
        // and hides it.
        if (result == null) {
            validState = false;
            RatingBarUtils.hide(this);
        }
    }

    public BcpBookingRatingView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public BcpBookingRatingView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        // The binding is inflated on the first getBinding call; the call just below triggers it
        // and adds the layout to this view.
        bindingDelegate = LazyKt.lazy(new RatingBindingInitializer(context, this));
        logger = new BookingConfirmationLogger();
        validState = true;
        BcpBookingRatingBottomViewBinding binding = getBinding();
        GradientDrawable drawable = BackgroundFactory.createGradient(ResourceUtils.getColorInt(R.color.clr_eafcfd),
                ResourceUtils.getColorInt(R.color.clr_d9eafb), GradientDrawable.Orientation.LEFT_RIGHT);
        binding.ratingContainer.setBackground(drawable);
        setOrientation(1);
        String iconText = ResourceUtils.getString(IconResolver.getIcon(1189).iconId);
        int iconSize = CommonUtils.dpToPx(24.0F);
        int iconColor = ColorUtils.getColor(getContext(), R.color.black_with_opacity_87);
        int backgroundSize = CommonUtils.dpToPx(36.0F);
        LayerSizing.SizeMode sizeMode = LayerSizing.SizeMode.WRAP;
        // Both buttons use the same sizes and colours, with a 24 dp icon and a 36 dp background,
        // and differ only in the icon looked up.
        LayerDrawable goodRatingDrawable = BackgroundFactory.createTextDrawable(iconText, iconSize, iconColor,
                backgroundSize, sizeMode, 1, ColorUtils.getColor(getContext(), R.color.white), CommonUtils.dpToPx(2.0F),
                ColorUtils.getColor(getContext(), R.color.white));
        binding.goodRatingButton.setBackground(goodRatingDrawable);
        LayerDrawable badRatingDrawable = BackgroundFactory.createTextDrawable(
                ResourceUtils.getString(IconResolver.getIcon(1191).iconId), CommonUtils.dpToPx(24.0F),
                ColorUtils.getColor(getContext(), R.color.black_with_opacity_87), CommonUtils.dpToPx(36.0F), sizeMode, 1,
                ColorUtils.getColor(getContext(), R.color.white), CommonUtils.dpToPx(2.0F),
                ColorUtils.getColor(getContext(), R.color.white));
        binding.badRatingButton.setBackground(badRatingDrawable);
        binding.titleText.setTypeface(ViewHelper.defaultTypeface);
        BcpBookingRatingView view = this;
        binding.badRatingButton.setOnClickListener(clickedView -> onBadRatingClicked(view, clickedView));
        binding.goodRatingButton.setOnClickListener(clickedView -> onGoodRatingClicked(view, clickedView));
        // Posted, not run now, because in the constructor the view is not measured yet and
        // getMeasuredHeight would return 0.
        post(() -> storeHeightAndHide(view));
    }

    private final BcpBookingRatingBottomViewBinding getBinding() {
        return (BcpBookingRatingBottomViewBinding) bindingDelegate.getValue();
    }

    /**
     * Lets the host turn off animateVisibility without touching the stored data.
     */
    public final void setValidState(boolean validState) {
        this.validState = validState;
    }
}
