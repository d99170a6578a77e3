/*
 * An EditText that draws extra decoration layers and can show text-based icons in its compound
 * drawable slots. Every constructor runs init, which makes the field focusable, applies the app
 * typeface, reads icon and background options from the OyoTextView styleable, and then lets a
 * ViewDecoration read its own attributes. The drawing, touch, state and outline hooks each forward
 * to that ViewDecoration before or after the superclass call, so the order of those calls decides
 * what paints under or over the text. Each icon setter stores its value for icons built later and
 * also updates the icons already shown.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewOutlineProvider;
import android.widget.EditText;

import com.lormevan.consumer.R;

import unnamed.EditTextBackground;
import unnamed.ResourceUtils;
import unnamed.TextDrawable;
import unnamed.TypefaceManager;
import unnamed.AppUtils;
import unnamed.ViewDecoration;

public class OyoEditText extends EditText implements ViewDecoration.DecoratableView {

    /**
     * Created lazily by getViewDecoration, so any override reached during the superclass
     * constructor still gets a decoration and not null. init always creates it, which the sheet
     * and border setters rely on when they read this field directly.
     */
    private ViewDecoration viewDecoration;

    /**
     * Shared styling for every icon that createIconDrawable builds. Without attributes these keep
     * Java defaults (null tint, zero size, padding and stroke), and icons built at that point use
     * those defaults.
     */
    private ColorStateList iconTint;
    private float iconSize;
    private ColorStateList iconStrokeColor;
    private float iconStrokeWidth;
    private float iconPadding;

    public OyoEditText(Context context) {
        super(context);
        init(null);
    }

    public OyoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OyoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OyoEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setFocusableInTouchMode(true);
        setFocusable(true);
        applyFont();
        if (attrs != null) {
            loadAttributes(attrs);
        }
        // Runs even when attrs is null, with a default style of 0, so the decoration always exists
        // by the end of construction.
        getViewDecoration().loadAttributes(attrs,0);
    }

    private void loadAttributes(AttributeSet attributeSet) {
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.OyoTextView);
        if(null != a) {
            try {
                // optional custom background with its color and ripple flag
                if (a.getBoolean(14, false)) {
                    EditTextBackground background = new EditTextBackground();
                    // Index 16 holds the background colour and falls back to the
                    // bg_color_edit_text resource when absent. Index 15 sets the ripple, which is
                    // on by default.
                    ColorStateList bgColor = a.getColorStateList(16);
                    background.setBackgroundColor(bgColor == null ?
                            ResourceUtils.getColorStateList(getContext(), R.color.bg_color_edit_text) : bgColor);
                    background.setRippleEnabled(a.getBoolean(15, true));
                    AppUtils.setBackgroundCompat(this, background);
                }

                // Indices 5 to 8 give the start, end, top and bottom icons as text. A missing
                // entry yields null, and that slot gets no drawable.
                String startIcon = a.getString(5);
                String endIcon = a.getString(6);
                String topIcon = a.getString(7);
                String bottomIcon = a.getString(8);
                iconTint = a.getColorStateList(11);
                iconPadding = a.getDimension(10, 0);
                iconStrokeColor = a.getColorStateList(12);
                iconStrokeWidth = a.getDimension(13, 0);

                // Icons take the text colour list unless index 11 supplies a tint.
                if (iconTint == null) {
                    iconTint = getTextColors();
                }
                // -1 marks an unset size because a real dimension is never negative. In that case
                // the text size is used, so a field with 16sp text gets 16sp icons.
                iconSize = a.getDimension(9, -1);
                if (iconSize < 0) {
                    iconSize = getTextSize();
                }
                // Must come after every icon field above has been read, because createIconDrawable
                // reads those fields.
                setIconDrawables(startIcon, topIcon, endIcon, bottomIcon);
            } finally{
                a.recycle();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getViewDecoration().markBoundsDirty(w, h, oldw, oldh);
    }

    @Override
    public void draw(Canvas canvas) {
        // The decoration background is painted before the superclass draws anything. The spinner
        // overlay is painted after everything else, including the text, so it ends up on top.
        getViewDecoration().drawBackground(canvas);
        super.draw(canvas);
        getViewDecoration().drawSpinnerOverlay(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inside onDraw, the decoration layers go beneath the text and the empty overlay goes
        // above it.
        getViewDecoration().drawAllLayers(canvas);
        super.onDraw(canvas);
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
    protected boolean verifyDrawable(Drawable who) {
        // Decoration drawables must pass this check, or their invalidate calls would not redraw
        // this view.
        return super.verifyDrawable(who) || getViewDecoration().ownsDrawable(who);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The decoration sees each event first. When it returns true, the EditText's own handling
        // of that event, such as cursor placement, is skipped.
        return getViewDecoration().handleTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void setOutlineProvider(ViewOutlineProvider provider) {
        // The provider is handed to the decoration instead of the platform. setBaseOutLineProvider
        // is the path that still reaches View.setOutlineProvider.
        getViewDecoration().setPreviousOutlineProvider(provider);
    }

    public void setIconDrawables(String startIcon, String topIcon, String endIcon, String bottomIcon) {
        // Start and end go into the left and right parameters of this call. These are fixed sides
        // and are not mirrored for right-to-left layouts.
        setCompoundDrawablesWithIntrinsicBounds(createIconDrawable(startIcon), createIconDrawable(topIcon),
                createIconDrawable(endIcon), createIconDrawable(bottomIcon));
    }

    private Drawable createIconDrawable(String iconString) {
        // A null or empty string leaves the slot empty. Otherwise the drawable takes the current
        // tint, size and padding, and gets a stroke colour and width only when those are set.
        if (TextUtils.isEmpty(iconString)) {
            return null;
        } else {
            TextDrawable drawable = new TextDrawable(iconString);
            drawable.setTextColor(iconTint);
            drawable.setTextSize(iconSize);
            drawable.setMinSize(iconPadding);
            if (iconStrokeColor != null) {
                drawable.setStrokeColor(iconStrokeColor);
            }
            if(iconStrokeWidth > 0) {
                drawable.setStrokeWidth((int) iconStrokeWidth);
            }
            return drawable;
        }
    }

    public void setIconColor(int color) {
        iconTint = ColorStateList.valueOf(color);
        // Recolours only the TextDrawable icons already shown. The stored tint is what icons
        // created afterwards use; the stroke and size setters below follow the same pattern.
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null && drawable instanceof TextDrawable) {
                ((TextDrawable) drawable).setTextColor(color);
            }
        }
    }

    public void setIconAndTextColor(int color) {
        super.setTextColor(color);
        setIconColor(color);
    }

    public void setIconStrokeColor(int color) {
        iconStrokeColor = ColorStateList.valueOf(color);
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null && drawable instanceof TextDrawable) {
                ((TextDrawable) drawable).setStrokeColor(color);
            }
        }
    }

    public void setIconStrokeWidth(int strokeWidth) {
        iconStrokeWidth = strokeWidth;
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null && drawable instanceof TextDrawable) {
                ((TextDrawable) drawable).setStrokeWidth(strokeWidth);
            }
        }
    }

    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null && drawable instanceof TextDrawable) {
                ((TextDrawable) drawable).setTextSize(iconSize);
            }
        }
    }

    /**
     * Applies the app typeface to this view, except in edit mode.
     */
    public void applyFont() {
        if (!isInEditMode()) {
            TypefaceManager.applyTypeface(this);
        }
    }

    @Override
    public ViewDecoration getViewDecoration() {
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
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        getViewDecoration().setHotspot(x, y);
    }

    public void setSheetColor(int sheetColor) {
        viewDecoration.setRoundedFillColor(sheetColor);
    }

    @Override
    public void setForeground(Drawable foreground) {
        // Routed to the decoration as its content drawable, so the platform foreground stays
        // unset.
        getViewDecoration().setContentDrawable(foreground);
    }

    public void setSheetRadius(float sheetRadius) {
        viewDecoration.setRoundedRadius((int) sheetRadius);
    }

    public void setShowBorder(int showBorder) {
        viewDecoration.setBorderSides(showBorder);
    }

    public void setBorderColor(int borderColor) {
        viewDecoration.setBorderColor(borderColor);
    }

    public void setBorderWidth(int borderWidth) {
        viewDecoration.setBorderWidth(borderWidth);
    }
}
