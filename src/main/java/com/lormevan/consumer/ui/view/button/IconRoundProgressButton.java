/*
 * A circular floating action button built on IconView that can show a spinning progress ring in
 * place of its text and can hide itself with a scale and rotation animation. The constructors fill
 * in default colors and sizes, replace them with any layout attributes, and then build a
 * background that changes with the button's state. Changing a color, the shadow or the type
 * rebuilds that background. The hidden and loading flags together decide whether the button is
 * enabled, and being enabled decides whether elevation is applied on Lollipop and later.
 */
package com.lormevan.consumer.ui.view.button;

import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconView;

import unnamed.CircularProgressDrawable;
import unnamed.AppUtils;
import unnamed.HideInterpolator;

public class IconRoundProgressButton extends IconView {
    /**
     * Both interpolators are static, so every instance shares them and none are created per
     * button.
     */
    private static final Interpolator overshootInterpolator = new OvershootInterpolator();
    private static final Interpolator hideInterpolator = new HideInterpolator();
    private int colorNormal;
    private int colorPressed;
    private int colorRipple;
    private int colorDisabled;
    private int progressColor;
    private int strokeWidth;
    private int progressInset;
    private int type;
    private int shadowSize;
    private boolean shadow;
    private boolean hidden;
    private boolean rotateOnHide;
    private boolean scaleOnHide;
    private boolean loading2;
    private boolean enabledWhileLoading;
    private String savedText;
    private StateListDrawable stateDrawable;
    private CircularProgressDrawable progressDrawable;

    private float elevation;

    public IconRoundProgressButton(Context context) {
        this(context, null);
    }

    public IconRoundProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public IconRoundProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Defaults are set first so that any attribute the layout leaves out keeps a usable value
     * before updateBackground builds the drawables.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Defaults, just in case they're not provided in the attributes
        colorNormal = resolveColor(R.color.colorPrimary);
        // The pressed color is darkened from the default normal color before any attributes are
        // read, so a normal color set in the layout does not change it unless a pressed color is
        // also given.
        colorPressed = AppUtils.darkenColor(colorNormal);
        colorRipple = resolveColor(R.color.black_with_opacity_25);
        colorDisabled = resolveColor(R.color.black_with_opacity_10);
        type = 0;
        shadow = true;
        // From Lollipop on, the shadow comes from real elevation, so shadowSize is 0 and the
        // shadow layer in createCircleDrawable is fully covered.
        shadowSize = supportsElevation() ? 0 : resolveDimension(R.dimen.fab_shadow_size);
        strokeWidth = AppUtils.toPixelsOrRaw(3f, isInEditMode());
        progressInset = AppUtils.toPixelsOrRaw(2f, isInEditMode());
        progressColor = Color.WHITE;

        if (supportsElevation()) {
            setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.anim.fab_press_elevation));
        }

        if (attrs != null) {
            readAttributes2(context, attrs);
        }

        updateBackground();
    }

    private void readAttributes2(Context context, AttributeSet attrs) {
        // Attribute values are read by their position in the IconProgressButton styleable array,
        // and recycle in the finally block runs even if a read throws.
        TypedArray attr = obtainAttributes(context, attrs, R.styleable.IconProgressButton);
        if (attr != null) {
            try {
                colorNormal = attr.getColor(1, colorNormal);
                colorPressed = attr.getColor(2, colorPressed);
                colorRipple = attr.getColor(3, colorRipple);
                progressColor = attr.getColor(5, progressColor);
                colorDisabled = attr.getColor(4, colorDisabled);
                // Unlike the other reads, type falls back to the literal 0 rather than to the
                // current field value.
                type = attr.getInt(8, 0);
                shadow = attr.getBoolean(0, true);
                strokeWidth = (int) attr.getDimension(6, strokeWidth);
                progressInset = (int) attr.getDimension(7, progressInset);
            } finally {
                attr.recycle();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The button is always square and ignores the parent's measure specs: type 0 uses the
        // normal size and any other value uses the mini size.
        int size = type == 0 ? resolveDimension(R.dimen.fab_size_normal) : resolveDimension(R.dimen.fab_size_mini);
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // init returns the hidden flag, so a hidden button draws neither its content nor the
        // progress ring.
        if (!init()) {
            super.onDraw(canvas);
            if (isLoading()) {
                drawLoading(canvas);
            }
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Accepting progressDrawable lets its invalidation callbacks to this view trigger redraws,
        // which animate the spinner.
        return who == progressDrawable || super.verifyDrawable(who);
    }

    private void updateBackground() {
        // A StateListDrawable uses the first state that matches, so pressed is checked before
        // disabled, and the empty state set, which matches anything, must be added last.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, createCircleDrawable(colorPressed));
        drawable.addState(new int[]{-android.R.attr.state_enabled}, createCircleDrawable(colorDisabled));
        drawable.addState(new int[]{}, createCircleDrawable(colorNormal));
        stateDrawable = drawable;
        setBackgroundCompat(drawable);
        // The elevation must be reapplied because setBackgroundCompat has just stored a new
        // elevation value.
        updateElevation();
    }

    private Drawable createCircleDrawable(int color) {
        Drawable drawable;
        final OvalShape oval = new OvalShape();
        final ShapeDrawable shape = new ShapeDrawable(oval);
        shape.getPaint().setColor(color);

        // With a shadow, a translucent oval sits under the colored oval, and the colored one is
        // inset on the right and bottom by shadowSize so that the darker oval shows below and to
        // the right.
        if (shadow) {
            final ShapeDrawable fillShape = new ShapeDrawable(oval);
            fillShape.getPaint().setColor(AppUtils.resolveColor(getContext(), R.color.black_with_opacity_10));
            LayerDrawable layer = new LayerDrawable(new Drawable[]{fillShape, shape});
            drawable = layer;
            layer.setLayerInset(1, 0, 0, shadowSize, shadowSize);
        } else {
            drawable = shape;
        }

        return drawable;
    }

    private TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] attributeList) {
        return context.obtainStyledAttributes(attrs, attributeList, 0, 0);
    }

    private int resolveColor(int id) {
        return AppUtils.resolveColor(getContext(), id);
    }

    private int resolveDimension(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    @SuppressLint("NewApi")
    private void setBackgroundCompat(Drawable drawable) {
        if (supportsElevation()) {
            // This calls the overridden setElevation, which only stores the value; updateElevation
            // applies it afterwards.
            this.setElevation(AppUtils.toPixelsOrRaw(2f, isInEditMode()));
            // The ripple color list has a single empty state set, so colorRipple is used in every
            // state.
            setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{colorRipple}), drawable, null));
        } else if (isJellyBeanOrLater()) {
            setBackground(drawable);
        } else {
            setBackgroundDrawable(drawable);
        }
    }

    public void setColorNormal(int color) {
        // Setting the same color again is ignored, which avoids rebuilding every drawable.
        if (color != colorNormal) {
            colorNormal = color;
            updateBackground();
        }
    }

    public void setColorNormalResId(int id) {
        setColorNormal(resolveColor(id));
    }

    public int getColorNormal() {
        return colorNormal;
    }

    public void setColorPressed(int color) {
        if (color != colorPressed) {
            colorPressed = color;
            updateBackground();
        }
    }

    public void setColorPressedResId(int id) {
        setColorPressed(resolveColor(id));
    }

    public int getColorPressed() {
        return colorPressed;
    }

    public void setColorRipple(int color) {
        if (color != colorRipple) {
            colorRipple = color;
            updateBackground();
        }
    }

    public void setColorRippleResId(int id) {
        setColorRipple(resolveColor(id));
    }

    public int getColorRipple() {
        return colorRipple;
    }

    public void setShadow(boolean enable) {
        if (enable != shadow) {
            shadow = enable;
            updateBackground();
        }
    }

    public void setType(int value) {
        if (value != type) {
            type = value;
            updateBackground();
            // A layout pass is required because onMeasure picks the button's size from type.
            requestLayout();
        }
    }

    public int getType() {
        return type;
    }

    private void drawLoading(Canvas canvas) {
        // The spinner is created and its bounds are fixed on the first loading draw, so later
        // changes to size, shadow or progress color do not affect it. For example, with a 100 px
        // wide view, an inset of 2 and shadowSize 0, the bounds run from 2 to 98.
        if (progressDrawable == null) {
            progressDrawable = new CircularProgressDrawable(progressColor, strokeWidth);

            final int left = progressInset;
            final int right = getWidth() - (progressInset + (shadow ? shadowSize : 0));
            final int bottom = getHeight() - (progressInset + (shadow ? shadowSize : 0));
            final int top = progressInset;

            progressDrawable.setBounds(left, top, right, bottom);
            progressDrawable.setCallback(this);
        }

        progressDrawable.draw(canvas);
        // start is called on every draw while loading, not only once when loading begins.
        progressDrawable.start();
    }

    private boolean supportsElevation() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public void setHidden(boolean hidden, boolean animate) {
        // Hiding uses slower 300 ms fades on the background state changes, while showing uses
        // nearly instant enter fades.
        if (hidden) {
            stateDrawable.setEnterFadeDuration(300);
            stateDrawable.setExitFadeDuration(300);
            if (animate) {
                // When scaleOnHide is true the button shrinks to 0 in 200 ms with
                // hideInterpolator; otherwise it shrinks to 0.15 with an overshoot over 300 ms.
                // When rotateOnHide is true the rotation is 0, and otherwise it is -60 degrees.
                animate().scaleX(scaleOnHide ? 0f : 0.15f)
                        .scaleY(scaleOnHide ? 0f : 0.15f)
                        .rotation(rotateOnHide ? 0f : -60f)
                        .setInterpolator(scaleOnHide ? hideInterpolator : overshootInterpolator)
                        .setDuration(scaleOnHide ? 200 : 300);
            } else {
                // Cancelling first stops a running animation from overwriting the values that are
                // set directly below.
                animate().cancel();
                setScaleX(scaleOnHide ? 0f : 0.15f);
                setScaleY(scaleOnHide ? 0f : 0.15f);
                setRotation(rotateOnHide ? 0f : -60f);
            }
        } else {
            stateDrawable.setEnterFadeDuration(1);
            stateDrawable.setExitFadeDuration(100);
            if (animate) {
                animate().scaleX(1f).scaleY(1f).rotation(0f)
                        .setInterpolator(overshootInterpolator)
                        .setDuration(300);
            } else {
                animate().cancel();
                setScaleX(1f);
                setScaleY(1f);
                setRotation(0f);
            }
        }

        // The enabled rule reuses enabledWhileLoading, so showing the button again restores the
        // rule chosen by the last setLoadingWithText call. updateElevation runs last because it
        // reads isEnabled.
        invalidate();
        this.hidden = hidden;
        this.setEnabled(!hidden && (enabledWhileLoading || !loading2));
        updateElevation();
    }

    public boolean init() {
        return hidden;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Plain loading sets the text to an empty string and leaves the button disabled while
        // loading.
        setLoadingWithText(isLoading, "", false);
    }

    public void setLoadingWithText(boolean isLoading, String text, boolean setButtonEnabled) {
        // Repeated calls with the same state are ignored, so savedText is captured only when
        // loading begins and is restored once when it ends.
        if (loading2 != isLoading) {
            loading2 = isLoading;
            enabledWhileLoading = setButtonEnabled;
            // The button stays enabled during loading only when setButtonEnabled is true, and
            // never while hidden.
            setEnabled(!hidden && (setButtonEnabled || !loading2));
            if (loading2) {
                savedText = getText().toString();
                setText(text);
            } else {
                setText(savedText);
            }
            updateElevation();
        }
    }

    @Override
    public boolean isLoading() {
        return loading2;
    }

    public void setAnimationFlags(boolean rotateOnHide, boolean scaleOnHide) {
        this.rotateOnHide = rotateOnHide;
        this.scaleOnHide = scaleOnHide;
    }

    @Override
    public void setElevation(float elevation) {
        // On its own this only stores the value; updateElevation decides whether the real
        // elevation is set to it or to 0.
        this.elevation = elevation;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void updateElevation() {
        if (supportsElevation()) {
            // Elevation is applied only when the shadow is on and the button is enabled, so
            // disabled, hidden or loading buttons sit flat.
            if (shadow && this.isEnabled()) {
                super.setElevation(elevation);
            } else {
                super.setElevation(0);
            }
        }
    }
}
