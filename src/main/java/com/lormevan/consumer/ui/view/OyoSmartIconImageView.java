/*
 * Compound icon view that shows either a named glyph in its SimpleIconView child or a drawable in
 * its AppCompatImageView child, and most setters show one child while hiding the other. Content
 * comes from layout attributes, OyoIcon models, icon names or drawables. setOnClickAction picks
 * one of two click paths from the theme config. One is a touch listener that plays a press
 * animation and clicks through DelayedClickRunnable on release. The other is a ripple foreground
 * with the debounced handler as the plain click listener. Both paths end in clickHandler, whose
 * ClickForwarder calls clickListener.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormevan.app.theming.R;
import com.lormevan.consumer.api.model.OyoIcon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.PressAnimationType;
import unnamed.AppConfig;
import unnamed.BackgroundFactory;
import unnamed.CommonUtils;
import unnamed.DebouncedClickListener;
import unnamed.DebugLog;
import unnamed.PressAnimator;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import unnamed.TouchUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OyoSmartIconImageView extends OyoFrameLayout {

  public SimpleIconView iconView;
  public AppCompatImageView imageView;
  public PressAnimator animPlayer;
  /**
   * Gates whether ACTION_DOWN starts a press; ResetTouchRunnable sets it back to true after a
   * cancel.
   */
  public final AtomicBoolean touchEnabled = new AtomicBoolean(true);
  /**
   * False from an accepted ACTION_DOWN until an inside release or an outside drag is handled, so
   * at most one of those acts on each press.
   */
  public final AtomicBoolean touchReleased = new AtomicBoolean(true);
  public final AppConfig themeConfig = AppConfig.get();
  public Function1<? super View, Unit> clickListener;
  /**
   * One handler per view, shared by both click paths.
   */
  public final DebouncedClickListener clickHandler = new DebouncedClickListener(new ClickForwarder(this));
  /**
   * Both flags reach clickHandler when the ripple path is set up, or before each click on the
   * touch path.
   */
  public boolean disableMinimumInterval;
  public boolean hapticEnabled;

  public OyoSmartIconImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    initViews();
    applyStyledAttributes(context, attributeSet, defStyleAttr);
  }

  public OyoSmartIconImageView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initViews();
    applyStyledAttributes(context, attributeSet, 0);
  }

  /**
   * Built without attributes, so no color, size, icon or drawable is applied until the setters are
   * called.
   */
  public OyoSmartIconImageView(Context context) {
    super(context);
    initViews();
  }

  private void setIconSize(float size) {
    iconView.setIconSize(size);
  }

  private void setIconColor(ColorStateList colorStateList) {
    iconView.setIconColor(colorStateList);
  }

  /**
   * The -1 attribute default means no size was given, and the image keeps its layout params. A
   * larger value becomes a centered square, e.g. 48.7 px truncates to 48x48.
   */
  private void setImageViewDimension(float size) {
    if (-1.0f >= size) {
      return;
    }
    int sizeInt = (int) size;
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(sizeInt, sizeInt);
    params.gravity = Gravity.CENTER;
    imageView.setLayoutParams(params);
  }

  public final void setImageViewDrawable(@NotNull Drawable drawable) {
    imageView.setImageDrawable(drawable);
  }

  /** Shows the drawable in place of the icon. */
  public final void setImage(@Nullable Drawable drawable) {
    iconView.setVisibility(View.GONE);
    imageView.setVisibility(View.VISIBLE);
    imageView.setImageDrawable(drawable);
  }

  public final void setImageViewResource(int resId) {
    iconView.setVisibility(View.GONE);
    imageView.setVisibility(View.VISIBLE);
    imageView.setImageResource(resId);
  }

  /**
   * Must run after initViews because it writes to both children. Values are read by raw styleable
   * index: 6 color, 12 size, 4 icon name, 3 drawable. The drawable is applied last, so it wins
   * over a name. recycle runs in finally even if a setter throws.
   */
  private void applyStyledAttributes(@Nullable Context context, @Nullable AttributeSet attributeSet,
      int defStyleAttr) {
    if (attributeSet == null) {
      return;
    }
    iconView.applyAttributes(attributeSet, defStyleAttr);
    TypedArray styledAttributes = null;
    if (context != null) {
      styledAttributes =
          context.obtainStyledAttributes(attributeSet, R.styleable.OyoTextView, defStyleAttr, 0);
    }
    if (styledAttributes != null) {
      try {
        setIconColor(styledAttributes.getColorStateList(6));
        float iconSize = styledAttributes.getDimension(12, -1.0f);
        setImageViewDimension(iconSize);
        setIconSize(iconSize);
        setIconNames(styledAttributes.getString(4),
            null);
        setDrawable(styledAttributes.getDrawable(3));
      } finally {
        styledAttributes.recycle();
      }
    }
  }

  public final void setSheetColor(@Nullable Integer num) {
    if (num != null) {
      getViewDecoration().setRoundedFillColor(num);
    }
  }

  private void setDrawable(@Nullable Drawable drawable) {
    if (drawable == null) {
      return;
    }
    iconView.setVisibility(View.GONE);
    imageView.setVisibility(View.VISIBLE);
    setImageViewDrawable(drawable);
  }

  public final void setIconStrokeColor(@Nullable ColorStateList colorStateList) {
    iconView.setStrokeColor(colorStateList);
  }

  public final void setIconColor(int color) {
    iconView.setIconColor(color);
  }

  /**
   * Tints whichever child is showing: a visible image gets its drawable tinted and set back,
   * otherwise the glyph color changes. A null tint result throws rather than clearing the image.
   */
  public final void setColor(int color) {
    if (imageView.getVisibility() == View.VISIBLE) {
      Drawable background = BackgroundFactory.tint(imageView.getDrawable(), color);
      Objects.requireNonNull(background);
      setImageViewDrawable(background);
    } else {
      iconView.setIconColor(color);
    }
  }

  /**
   * When both names are empty, visibility stays as it was, so a drawable already shown is kept.
   */
  public final void setIconNames(@Nullable String icon, @Nullable String rtlIcon) {
    if (StringUtils.isEmpty(icon) && StringUtils.isEmpty(rtlIcon)) {
      return;
    }
    iconView.setVisibility(View.VISIBLE);
    imageView.setVisibility(View.GONE);
    iconView.setIcon(icon, rtlIcon, false);
  }

  public final void setIcon(@Nullable String icon) {
    setIconNames(icon, null);
  }

  public final void setIcon(@Nullable OyoIcon oyoIcon) {
    setIcon(oyoIcon, null);
  }

  /**
   * A null icon, or one with neither id set, leaves the view unchanged. isIcon chooses between
   * reading both ids as strings for glyph names and loading iconId as a drawable, using FIT_CENTER
   * when no scale type is given.
   */
  public final void setIcon(@Nullable OyoIcon oyoIcon, @Nullable ImageView.ScaleType scaleType) {
    if (oyoIcon == null || (oyoIcon.iconId == Resources.ID_NULL
        && oyoIcon.rtlIconId == Resources.ID_NULL)
    ) {
      return;
    }
    setVisibility(View.VISIBLE);
    if (oyoIcon.isIcon) {
      setIconNames(ResourceUtils.getString(oyoIcon.iconId),
          ResourceUtils.getString(oyoIcon.rtlIconId));
    } else {
      iconView.setVisibility(View.GONE);
      imageView.setVisibility(View.VISIBLE);
      if (scaleType == null) {
        scaleType = ImageView.ScaleType.FIT_CENTER;
      }
      imageView.setScaleType(scaleType);
      setImageViewResource(oyoIcon.iconId);
    }
  }

  public final void refreshIcon(@Nullable OyoIcon oyoIcon) {
    updateIcon(oyoIcon, (ImageView.ScaleType) null);
  }

  /** updateIcon with its defaults: bit 2 of mask leaves the scale type at its default. */
  public static void updateIconWithDefaults(OyoSmartIconImageView view, @Nullable OyoIcon oyoIcon,
      @Nullable ImageView.ScaleType scaleType, int mask, Object marker) {
    // e.g. mask 3 has the 2 bit set, so a given CENTER_CROP is dropped and a drawable icon loads
    // with FIT_CENTER.
    view.updateIcon(oyoIcon, (mask & 2) != 0 ? null : scaleType);
  }

  // Unlike setIcon, hides this view when there is no icon to show
  public final void updateIcon(@Nullable OyoIcon oyoIcon, @Nullable ImageView.ScaleType scaleType) {
    if (oyoIcon == null || (oyoIcon.iconId == Resources.ID_NULL
        && oyoIcon.rtlIconId == Resources.ID_NULL)
    ) {
      setVisibility(View.GONE);
    } else {
      setVisibility(View.VISIBLE);
      if (oyoIcon.isIcon) {
        setIconNames(ResourceUtils.getString(oyoIcon.iconId),
            ResourceUtils.getString(oyoIcon.rtlIconId));
      } else {
        iconView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        if (scaleType == null) {
          scaleType = ImageView.ScaleType.FIT_CENTER;
        }
        imageView.setScaleType(scaleType);
        setImageViewResource(oyoIcon.iconId);
      }
    }
  }

  // Clicks go either through an animated touch listener or through a ripple foreground
  public final void setOnClickAction(Function1<? super View, Unit> castLambda) {
    // A null action returns before clickListener or any listener changes, so an earlier click
    // setup stays.
    if (castLambda == null) {
      return;
    }
    clickListener = castLambda;
    // Only a touch listener is set on this path; haptic and interval settings are copied per
    // click.
    if (themeConfig.isCardTouchAnimationEnabled()) {
      attachTouchListener();
    } else {
      int[] pressedState = new int[]{android.R.attr.state_pressed};
      int[][] states = new int[][]{pressedState};
      int[] rippleColors = new int[]{ResourceUtils.getColor(getContext(), com.lormevan.consumer.R.color.black)};
      ColorStateList rippleColorStaColorStateList = new ColorStateList(states, rippleColors);


      GradientDrawable mask = new GradientDrawable();
      mask.setCornerRadius(CommonUtils.dpToPx(2.1311665E9f));
      mask.setColor(new ColorStateList(states,
          new int[]{ResourceUtils.getColor(getContext(), com.lormevan.consumer.R.color.black_with_opacity_20)}));


      // The current background becomes the ripple content, so the ripple foreground draws over it.
      // The mask limits the ripple to its rounded shape.
      RippleDrawable rippleDrawable = new RippleDrawable(rippleColorStaColorStateList,
          getBackground(),
          mask);

      rippleDrawable.setColor(rippleColorStaColorStateList);

      setForeground(rippleDrawable);
      clickHandler.setHapticEnabled(hapticEnabled);
      if (disableMinimumInterval) {
        clickHandler.disableInterval();
      }
      // Goes to the superclass, because this class's setOnClickListener override would wrap
      // clickHandler and call back into this method without end.
      super.setOnClickListener(clickHandler);
    }
  }

  /**
   * Down starts the press if touchEnabled allows it. Up inside the bounds ends the animation and
   * gives the release animation a DelayedClickRunnable. Cancel releases with ResetTouchRunnable.
   * Moving outside cancels the press. Down and up return true; cancel and move return false.
   */
  private boolean handleTouch(@Nullable OyoSmartIconImageView view, @Nullable MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      if (touchEnabled.get()) {
        touchReleased.set(false);
        DebugLog.debug("OyoCardView", "ACTION_DOWN " + System.currentTimeMillis());
        animPlayer.onPressDown(view);
      }
      return true;

    } else if (event.getAction() == MotionEvent.ACTION_UP) {
      DebugLog.debug("OyoCardView", "ACTION_UP " + System.currentTimeMillis());
      // An up outside the bounds, or after a move already released the press, produces no click.
      if (!touchReleased.get() && TouchUtils.isTouchInside(view, event)) {
        touchReleased.set(true);
        animPlayer.stopAnimation();
        animPlayer.onPressUp(view, new DelayedClickRunnable(this));
      }
      return true;

    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
      DebugLog.debug("OyoCardView", "ACTION_CANCEL " + System.currentTimeMillis());
      animPlayer.stopAnimation();
      animPlayer.onPressUp(view, new ResetTouchRunnable(this));
      return false;

    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
      TouchUtils.isTouchInside(view, event);
      // Only the first outside move of a press cancels it, and touchReleased then keeps the later
      // up from clicking.
      if (!touchReleased.get() && !TouchUtils.isTouchInside(view, event)) {
        touchReleased.set(true);
        animPlayer.onPressCancel(view);
      }
      touchEnabled.set(true);
      return false;
    }
    return false;
  }

  @SuppressLint(value = {"ClickableViewAccessibility"})
  public final void attachTouchListener() {
    setOnTouchListener(
        (View v, MotionEvent event) -> handleTouch(this, event)
    );
  }

  /**
   * The inflated layout holds both children, which every setter and the attribute code need. The
   * animator uses the ICON_VIEW type.
   */
  public final void initViews() {
    setForegroundGravity(Gravity.CENTER);
    LayoutInflater.from(getContext()).inflate(com.lormevan.consumer.R.layout.oyo_icon_view, this, true);
    iconView = (SimpleIconView) findViewById(com.lormevan.consumer.R.id.oyo_icon_view);
    imageView = (AppCompatImageView) findViewById(com.lormevan.consumer.R.id.oyo_image_view);
    animPlayer = new PressAnimator(PressAnimationType.ICON_VIEW);
    clickListener = null;
    setOnClickAction(null);
  }

  public final boolean getDisableMinimumInterval() {
    return this.disableMinimumInterval;
  }

  public final void setDisableMinimumInterval(boolean disableMinimumInterval) {
    this.disableMinimumInterval = disableMinimumInterval;
  }

  public final boolean getHapticEnabled() {
    return this.hapticEnabled;
  }

  public final void setHapticEnabled(boolean hapticEnabled) {
    this.hapticEnabled = hapticEnabled;
  }

  /**
   * Platform listeners share the function click path through ListenerAdapter. A null listener
   * still sets up clicks, with the adapter doing nothing.
   */
  @Override
  public void setOnClickListener(View.OnClickListener listener) {
    setOnClickAction(new ListenerAdapter(listener));
  }

  public final void setStrokeColor(int color) {
    this.getViewDecoration().setBorderColor(color);
  }

  public final void setStrokeWidth(int width) {
    this.getViewDecoration().setBorderWidth(width);
  }
}
