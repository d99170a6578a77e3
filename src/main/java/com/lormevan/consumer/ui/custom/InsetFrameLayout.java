/*
 * Records the system window insets it receives, optionally turns them into its own padding, and
 * paints colored bands over the top and bottom inset strips. dispatchApplyWindowInsets first runs
 * onApplyWindowInsets, which stores the inset rectangle in `insets`, and then passes each child
 * its own copy of the same insets. dispatchDraw reads that rectangle to draw a top band beneath
 * the children, a top band over them, and a bottom band over them. All three bands share one Paint
 * and scale their alpha by insetAlpha, which insetAlphaProperty exposes for property animation.
 */
package com.lormevan.consumer.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Property;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;

import androidx.core.view.ViewCompat;
import unnamed.PropertyFactory;
import unnamed.ResourceUtils;

/**
 * <p/>
 * A subclass of {@link FrameLayout} that dispatches and consumes system window insets for drawing.
 * <p/>
 */
@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
public class InsetFrameLayout
		extends FrameLayout {


	/**
	 * One Paint serves all three bands; color and alpha are set again before each rectangle, so no
	 * band inherits another band's settings.
	 */
	private Paint paint;

	/**
	 * When true, onApplyWindowInsets replaces the view's padding with the inset sizes so children
	 * lay out clear of the system bars; read from the boolean at styleable index 2.
	 */
	private boolean paddingFromInsets;

	/**
	 * Top band drawn before the children; starts as the red color resource and can be overridden
	 * by the attribute at index 0. A value of 0 skips the band.
	 */
	private int insetColor;
	/**
	 * Top band drawn after the children, so it covers them; 0, the default, skips it.
	 */
	private int insetForegroundColor;
	/**
	 * Bottom band color, settable only through setNavColor; 0 skips the band.
	 */
	private int navColor;

	/**
	 * Last system window insets received; getInsets hands out this same instance, so callers see
	 * later updates.
	 */
	private Rect insets = new Rect();

	/**
	 * Multiplier on each band color's own alpha, e.g. color alpha 200 with insetAlpha 0.5 draws at
	 * (int) 100.0 = 100.
	 */
	private float insetAlpha = 1;


	public InsetFrameLayout(final Context context) {
		super(context);
		init(context, null);
	}


	public InsetFrameLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}


	public InsetFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}


	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public InsetFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}


	private void init(final Context context, final AttributeSet attrs) {
		this.paint = new Paint();

		// The default color is set before readAttributes so that it becomes the fallback value for
		// the attribute read.
		this.insetColor = ResourceUtils.getColor(getContext(), R.color.red);
		readAttributes(context, attrs);
	}


	private void readAttributes(final Context context, final AttributeSet attrs) {
		// Construction from code passes null attrs, so nothing is read and the defaults stay.
		final TypedArray a = attrs == null ? null : context.obtainStyledAttributes(attrs, R.styleable.InsetFrameLayout, 0, 0);

		if (a != null) {
			try {
				this.paddingFromInsets = a.getBoolean(2, this.paddingFromInsets);
				this.insetColor = a.getColor(0, this.insetColor);
				this.insetForegroundColor = a.getColor(1, this.insetForegroundColor);
			}
			finally {
				// Recycled in finally so the TypedArray is released even if a getter throws.
				a.recycle();
			}
		}
	}


	@Override
	public WindowInsets dispatchApplyWindowInsets(final WindowInsets insets) {
		// The insets are stored and applied here before any child sees them; the returned value is
		// passed on unconsumed.
		WindowInsets newInsets = onApplyWindowInsets(insets);

		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			// Each child gets its own copy of the same insets and its return value is ignored, so
			// every child sees identical values.
			final WindowInsets childInsets = new WindowInsets(newInsets);
			getChildAt(i).dispatchApplyWindowInsets(childInsets);
		}
		return newInsets;
	}


	@Override
	public WindowInsets onApplyWindowInsets(final WindowInsets insets) {
		// Only system window insets are kept, e.g. a 24 px status bar and a 48 px navigation bar
		// give Rect(0, 24, 0, 48).
		this.insets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());

		if (this.paddingFromInsets) {
			// This overrides any padding set in XML each time insets arrive.
			setPadding(this.insets.left, this.insets.top, this.insets.right, this.insets.bottom);
		}

		// Clears the will-not-draw flag and schedules a redraw on the next animation frame, so the
		// bands repaint at the new sizes.
		setWillNotDraw(false);
		ViewCompat.postInvalidateOnAnimation(this);
		return insets;
	}


	@Override
	protected boolean fitSystemWindows(final Rect insets) {
		// The older fitSystemWindows path always reports the insets as handled and applies no
		// padding.
		return true; // consume insets
	}


	@Override
	protected void dispatchDraw(final Canvas canvas) {
		if (this.insetColor != 0 && this.insets.top != 0) {
			this.paint.setColor(this.insetColor);
			// E.g. insetColor alpha 255 with insetAlpha 0.4 sets paint alpha to (int) 102.0 = 102.
			this.paint.setAlpha((int) (Color.alpha(this.insetColor) * this.insetAlpha));
			canvas.drawRect(0, 0, getWidth(), this.insets.top, this.paint);
		}

		super.dispatchDraw(canvas);

		if (this.insetForegroundColor != 0 && this.insets.top != 0) {
			this.paint.setColor(this.insetForegroundColor);
			this.paint.setAlpha((int) (Color.alpha(this.insetForegroundColor) * this.insetAlpha));
			canvas.drawRect(0, 0, getWidth(), this.insets.top, this.paint);
		}

		if (this.navColor != 0 && this.insets.bottom != 0) {
			this.paint.setColor(this.navColor);
			this.paint.setAlpha((int) (Color.alpha(this.navColor) * this.insetAlpha));
			// The strip runs from height minus bottom inset to the full height, e.g. height 1920
			// and bottom 48 give 1872 to 1920.
			canvas.drawRect(0, getHeight() - this.insets.bottom, getWidth(), getHeight(), this.paint);
		}
	}


	public void setInsetColor(final int insetColor) {
		this.insetColor = insetColor;
		invalidate();
	}


	public void setInsetForegroundColor(final int insetForegroundColor) {
		this.insetForegroundColor = insetForegroundColor;
		invalidate();
	}


	public void setNavColor(final int navColor) {
		this.navColor = navColor;
		invalidate();
	}


	/**
	 * Resolves the resource id to a color int before storing it, unlike setInsetColor.
	 */
	public void setInsetColorRes(final int colorRes) {
		this.insetColor = ResourceUtils.getColor(getContext(), colorRes);
		invalidate();
	}


	/**
	 * Lets an ObjectAnimator drive insetAlpha; the setter goes through setInsetAlpha so each frame
	 * invalidates the right area.
	 */
	public static final Property<InsetFrameLayout, Float> insetAlphaProperty = PropertyFactory.createFloatProperty(new PropertyFactory.FloatAccessor<InsetFrameLayout>("insetAlpha") {
		@Override
		public void setValue(final InsetFrameLayout object, final float value) {
			object.setInsetAlpha(value);
		}


		@Override
		public float getValue(final InsetFrameLayout object) {
			return object.insetAlpha;
		}
	});


	public void setInsetAlpha(final float alpha) {
		// Unchanged values return early, so animation frames that repeat a value cause no redraw.
		if (this.insetAlpha != alpha) {
			this.insetAlpha = alpha;
			// With both bands the whole view is invalidated; with one band only that strip is
			// invalidated; with no insets nothing is, and the new alpha applies on the next draw.
			if (this.insets.top > 0 && this.insets.bottom > 0) {
				invalidate();
			}
			else if (this.insets.top > 0) {
				invalidate(0, 0, getWidth(), this.insets.top);
			}
			else if (this.insets.bottom > 0) {
				invalidate(0, getHeight() - this.insets.bottom, getWidth(), getHeight());
			}
		}
	}


	public Rect getInsets() {
		return this.insets;
	}

}
