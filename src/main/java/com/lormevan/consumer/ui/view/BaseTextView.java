/*
 * Draws a lazily created decoration around the normal text view output: the decoration background
 * goes before super.draw, its layers go after, and its overlays go around the text inside onDraw.
 * The constructor reads hide-when-empty, spinner stroke, color and size, and an optional top
 * compound drawable from attributes. setLoading swaps text drawing for a spinner drawable that is
 * made on the first loading draw. Touches go to the decoration first; after that, compound
 * drawables are hit-tested so an icon click listener can fire on ACTION_UP.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.lormevan.consumer.R;

import unnamed.CircularProgressDrawable;
import unnamed.DrawableFactory;
import unnamed.ResourceUtils;
import unnamed.ViewDecoration;
import unnamed.ViewUtils;

/**
 * Text view that delegates decoration drawing, drawable state and touch handling to a {@link ViewDecoration}
 * and can show a loading spinner in place of its text.
 */
public class BaseTextView extends AppCompatTextView implements ViewDecoration.DecoratableView {

    /**
     * Reused for every hit test so each touch event avoids a new allocation.
     */
    private Rect iconBounds = new Rect();

    private ViewDecoration viewDecoration;

    private boolean loading;

    private CircularProgressDrawable loadingDrawable;

    /**
     * Read even in edit mode, unlike the spinner values below.
     */
    private boolean hideWhenEmpty;

    /**
     * The three spinner values are read only outside edit mode, so they stay 0 in a layout
     * preview.
     */
    private float progressStrokeWidth;

    private int progressStrokeColor;

    private float progressSize;

    private View.OnClickListener iconClickListener;

    /**
     * Set on ACTION_DOWN and cleared at the end of any event that does not land on an icon, so
     * only a gesture that stays on an icon can click it.
     */
    private boolean iconPressed;

    public BaseTextView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        // Runs even when attrs is null, in which case loadAttributes receives null; it also
        // guarantees viewDecoration exists once construction ends.
        getViewDecoration().loadAttributes(attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs) {

        // The numeric indices are positions in the BaseTextView styleable array, so they must
        // follow its declared attribute order.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView);

        if (array != null) {
            try {
                hideWhenEmpty = array.getBoolean(5, false);
                if (!isInEditMode()) {
                    progressStrokeWidth = array.getDimension(2, ViewUtils.dpToPx(2));
                    progressStrokeColor = array.getColor(4, ResourceUtils.getColor(getContext(), R.color.red));
                    progressSize = array.getDimension(3, ViewUtils.dpToPx(24));
                }

                // Only an explicitly set attribute is used; it installs the drawable as the top
                // compound drawable and sets the other three to null.
                if (array.hasValue(6)) {
                    int resourceId = array.getResourceId(6, 0);
                    setCompoundDrawablesWithIntrinsicBounds(null, DrawableFactory.loadScaledDrawable(getContext(), resourceId, 0, 0), null, null);
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if a read throws.
                array.recycle();
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Null or empty text gives GONE and any other text gives VISIBLE, so a visibility set from
        // outside is overridden on the next text change.
        if (hideWhenEmpty) {
            setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forwards both the new and the old size so the decoration can react to the resize.
        getViewDecoration().markBoundsDirty(w, h, oldw, oldh);
    }

    @Override
    public void draw(Canvas canvas) {
        // The decoration background is drawn before super.draw, so it sits beneath this view's own
        // background; the layers drawn after it sit on top of everything.
        getViewDecoration().drawBackground(canvas);
        super.draw(canvas);
        getViewDecoration().drawAllLayers(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Spinner overlay first, then either the loading spinner or the normal text, then the
        // empty overlay on top.
        getViewDecoration().drawSpinnerOverlay(canvas);
        if (loading) {
            drawLoading(canvas);
        } else {
            super.onDraw(canvas);
        }
        getViewDecoration().drawEmptyOverlay(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        getViewDecoration().refreshDrawableState();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        getViewDecoration().jumpDrawablesToCurrentState();
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Accepting loadingDrawable lets its animation invalidations redraw this view;
        // decoration-owned drawables are accepted as well.
        return who == loadingDrawable || super.verifyDrawable(who) || getViewDecoration().ownsDrawable(who);
    }

    @Override
    public void setOutlineProvider(ViewOutlineProvider outlineProvider) {
        // The provider is handed to the decoration rather than to View; setBaseOutLineProvider is
        // the route that reaches the real View implementation.
        getViewDecoration().setPreviousOutlineProvider(outlineProvider);
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        getViewDecoration().setHotspot(x, y);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (null != loadingDrawable) {
            // Stops the spinner animation on detach; after reattach only a later setLoading(true)
            // starts it again.
            loadingDrawable.stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public ViewDecoration getViewDecoration() {
        // The getter creates the decoration on demand, so overrides that run during the superclass
        // constructor can still use it.
        if (viewDecoration == null) {
            viewDecoration = new ViewDecoration(this);
        }
        return viewDecoration;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setBaseOutLineProvider(ViewOutlineProvider outlineProvider) {
        super.setOutlineProvider(outlineProvider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the decoration consumes the event, iconPressed is left unchanged and
        // super.onTouchEvent is skipped.
        if (getViewDecoration().handleTouchEvent(event)) {
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            iconPressed = true;
        }

        // An icon hit needs the view enabled, a listener set, and an ACTION_DOWN seen earlier in
        // the same gesture.
        if (isEnabled() && iconClickListener != null && iconPressed) {

            final Drawable[] drawables = getCompoundDrawables();

            if (drawables != null) {
                // The indices follow getCompoundDrawables order: 0 left, 1 top, 2 right, 3 bottom.
                for (int i = 0; i < drawables.length; i++) {
                    // get drawable
                    final Drawable drawable = drawables[i];

                    // if null skip this one
                    if (drawable == null) continue;

                    // get size
                    final int width = drawable.getIntrinsicWidth();
                    final int height = drawable.getIntrinsicHeight();

                    // set the drawable's position
                    switch (i) {
                        case 0: // left
                            iconBounds.left = getPaddingLeft();
                            // The position comes from padding and intrinsic size only. For
                            // example, a 24x24 left icon with paddingLeft 16 in a 48px-tall view
                            // gives bounds (16,12)-(40,36).
                            iconBounds.top = (getHeight() - height) / 2;
                            break;
                        case 1: // top
                            iconBounds.left = (getWidth() - width) / 2;
                            iconBounds.top = getPaddingTop();
                            break;
                        case 2: // right
                            iconBounds.left = getWidth() - getPaddingRight() - width;
                            iconBounds.top = (getHeight() - height) / 2;
                            break;
                        case 3: // bottom
                            iconBounds.left = (getWidth() - width) / 2;
                            iconBounds.top = getHeight() - getPaddingBottom() - height;
                            break;
                        default:
                            break;
                    }

                    iconBounds.right = iconBounds.left + width;
                    iconBounds.bottom = iconBounds.top + height;

                    // round to int
                    final int touchPointX = Math.round(event.getX());
                    final int touchPointY = Math.round(event.getY());

                    // Any event inside an icon is consumed, including ACTION_DOWN and ACTION_MOVE,
                    // but the click fires only on ACTION_UP.
                    if (iconBounds.contains(touchPointX, touchPointY)) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            iconClickListener.onClick(this);
                        }
                        return true;
                    }
                }
            }
        }
        // For example, DOWN on the icon, then MOVE off it, clears the flag here, so a later UP
        // back on the icon does not click.
        iconPressed = false;

        return super.onTouchEvent(event);
    }

    public void setLoading(boolean loading) {
        // Turning loading off makes the view clickable even if it was not clickable before loading
        // began.
        this.loading = loading;

        // not clickable while loading
        setClickable(!loading);

        // The drawable exists only after a draw has happened while loading, and drawLoading starts
        // it that first time.
        if (loadingDrawable != null) {
            if (loading) {
                loadingDrawable.start();
            } else {
                loadingDrawable.stop();
            }
        }
        // Redraws so onDraw switches between the text and the spinner.
        invalidate();
    }

    public boolean isLoading() {
        return loading;
    }

    private void drawLoading(Canvas canvas) {
        // The first loading draw only creates and starts the spinner without drawing it, and it
        // appears on the next draw. Its bounds, color and stroke are fixed at this point, so the
        // progress setters only matter before it is created.
        if (loadingDrawable == null) {
            loadingDrawable = new CircularProgressDrawable(progressStrokeColor, progressStrokeWidth);

            // The float difference is cast to int and then halved with integer division. For
            // example, width 200 and size 24 give left 88 and right 112; height 48 gives top 12
            // and bottom 36.
            int left = (int) (getWidth() - progressSize) / 2;
            int right = left + (int) progressSize;
            int top = (int) (getHeight() - progressSize) / 2;
            int bottom = top + (int) progressSize;

            loadingDrawable.setBounds(left, top, right, bottom);

            loadingDrawable.setCallback(this);
            loadingDrawable.start();
        } else {
            loadingDrawable.draw(canvas);
        }
    }

    public void setSheetColor(int sheetColor) {
        // Uses the field directly; it is non-null because construction always calls
        // getViewDecoration.
        viewDecoration.setRoundedFillColor(sheetColor);
    }

    public void setProgressStrokeWidth(int progressStrokeWidth) {
        this.progressStrokeWidth = progressStrokeWidth;
        invalidate();
    }

    public void setProgressSize(int progressSize) {
        this.progressSize = progressSize;
        invalidate();
    }

    public void setProgressStrokeColor(int progressStrokeColor) {
        this.progressStrokeColor = progressStrokeColor;
        invalidate();
    }

    public void setOnIconClickListener(OnClickListener onClickListener) {
        // This listener is used only by the compound-drawable hit test in onTouchEvent.
        this.iconClickListener = onClickListener;
    }
}
