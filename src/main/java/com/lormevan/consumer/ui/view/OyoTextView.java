/*
 * Draws text with the app's fonts and can add a round bullet before the first line or a line
 * through the middle of each line. Which fonts it uses depends on whether AppConfig reports the
 * new theme: the setTypeface overrides either swap the plain Fonts faces for themed ones or pick a
 * face from Fonts by style. Each constructor fixes useDefaultTypeface and then calls init, which
 * reads the XML attributes into the bullet, slash and background settings. onDraw paints the
 * bullet and slash after the normal text, using the paints built by setHasBullet and setSlashText.
 * Server models (TextData, TextItemConfig) can also fill text, colour, size and style directly.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import com.lormevan.app.theming.R;
import com.lormevan.consumer.api.model.TextData;
import com.lormevan.consumer.widgets.shared.configs.TextItemConfig;

import unnamed.AppConfig;
import unnamed.ContextResources;
import unnamed.Fonts;
import unnamed.FontStyle;
import unnamed.ResourceUtils;
import unnamed.EditTextBackground;
import unnamed.UiUtils;

public class OyoTextView extends BaseTextView {

    public boolean hasBullet;
    public int bulletColor;
    public float bulletSize;
    public float bulletMargin;
    public Paint bulletPaint;
    /**
     * Reused for every line on every draw, so onDraw allocates no Rect.
     */
    public Rect lineBounds = new Rect();
    public boolean isRtl;
    public boolean hasSlash;
    public Paint slashPaint;
    public boolean customTypefaceSet;
    /**
     * True in the old theme; setTypeface(head, body) uses it to choose which of the two faces to
     * apply.
     */
    public final boolean useDefaultTypeface;

    public OyoTextView(Context context) {
        super(context);
        useDefaultTypeface = !AppConfig.getInstance().isNewTheme();
        init(context, null);
    }

    public OyoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        useDefaultTypeface = !AppConfig.getInstance().isNewTheme();
        init(context, attrs);
    }

    public OyoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        useDefaultTypeface = !AppConfig.getInstance().isNewTheme();
        init(context, attrs);
    }

    /**
     * New theme keeps the caller's face after mapTypeface; old theme ignores it and loads a face
     * from Fonts by style, except in the layout editor.
     */
    @Override
    public void setTypeface(Typeface typeface, int style) {
        if (AppConfig.getInstance().isNewTheme()) {
            super.setTypeface(mapTypeface(typeface), style);
        } else {
            if (!isInEditMode()) {
                typeface = Fonts
                        .getTypeface(style);
            }
            // The style was used only to pick the face; the one-argument super call receives the
            // face alone.
            customTypefaceSet = true;
            super.setTypeface(typeface);
        }
    }

    /**
     * In the old theme this funnels into the two-argument overload, using the face's own style
     * (NORMAL for null); in the layout editor it does nothing there.
     */
    @Override
    public void setTypeface(Typeface tf) {
        if (AppConfig.getInstance().isNewTheme()) {
            super.setTypeface(mapTypeface(tf));
        } else {
            if (!isInEditMode()) {
                int weight = tf == null ? Typeface.NORMAL : tf.getStyle();
                setTypeface(tf, weight);
            }
        }
    }

    /**
     * Bypasses both overrides, so no theme mapping or Fonts lookup is applied.
     */
    public void setTypeface(Typeface headTypeface, Typeface bodyTypeface) {
        if (useDefaultTypeface)
            super.setTypeface(headTypeface);
        else
            super.setTypeface(bodyTypeface);
    }

    /**
     * Only the exact Fonts.bold and Fonts.regular objects are swapped; any other face, including
     * null, is returned unchanged.
     */
    public final Typeface mapTypeface(Typeface tf) {
        if (Fonts.bold.equals(tf)) {
            tf = Fonts.themedBold;
        } else if (Fonts.regular.equals(tf)) {
            tf = Fonts.themedRegular;
        }
        return tf;
    }

    /**
     * Attributes are read only when the view is inflated from XML; the text direction is set in
     * every case.
     */
    public final void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        applyTextDirection();
    }

    /**
     * SEMI_BOLD gets the bold face; any other value leaves the current typeface as it is.
     */
    public void setStyle(FontStyle style) {
        switch (style) {
            case BOLD:
            case SEMI_BOLD:
                setTypeface(Fonts.getTypeface(Typeface.BOLD));
                break;
            case ITALIC:
                setTypeface(Fonts.getTypeface(Typeface.ITALIC));
                break;
            case BOLD_ITALIC:
                setTypeface(Fonts.getTypeface(Typeface.BOLD_ITALIC));
        }
    }

    /**
     * Matching ignores case, for example "Bold" acts like "bold"; strings not listed go to
     * UiUtils.applyTextStyle in lower case, and null is ignored.
     */
    public void setStyle(String style) {
        if (style != null) {
            switch (style.toLowerCase()) {
                case "bold":
                case "semi_bold":
                    setStyle(FontStyle.BOLD);
                    break;
                case "italic":
                    setStyle(FontStyle.ITALIC);
                    break;
                case "bold_italic":
                    setStyle(FontStyle.BOLD_ITALIC);
                    break;
                default:
                    UiUtils.applyTextStyle(this, style.toLowerCase());
                    break;
            }
        }
    }

    /**
     * Goes to super, so neither theme mapping nor the Fonts lookup applies, unlike
     * setHKBoldTypeface.
     */
    public void setDefaultBoldTypeface() {
        super.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setHKSemiBoldTypeface() {
        super.setTypeface(Fonts.semiBold);
    }

    /**
     * Goes through the override, so in the new theme Fonts.bold becomes Fonts.themedBold.
     */
    public void setHKBoldTypeface() {
        setTypeface(Fonts.bold);
    }

    /**
     * A bullet colour of 0 makes initBulletPaint share the text paint; the slash defaults to the
     * current text colour and a 1dp width.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OyoTextView);
        if (array != null) {
            try {
                // Indices below refer to attributes of R.styleable.OyoTextView
                setHasBullet(array.getBoolean(18, false),
                        array.getColor(0, 0),
                        array.getDimension(1, 0),
                        array.getDimension(2, 0));
                setSlashText(
                        array.getBoolean(23, false),
                        array.getColor(24, getCurrentTextColor()),
                        array.getDimension(25, UiUtils.dpToPx(1)));

                // Only when this flag is set is an EditTextBackground built and applied as the
                // view's sheet background.
                if (array.getBoolean(19, false)) {
                    EditTextBackground viewDecoration = new EditTextBackground();
                    ColorStateList strokeColor = array.getColorStateList(20);
                    if (strokeColor == null) {
                        // Falls back to the bg_color_edit_text state list when the layout gives no
                        // stroke colour.
                        strokeColor = ContextResources.getColorStateList(getContext(), com.lormevan.consumer.R.color.bg_color_edit_text);
                    }
                    viewDecoration.setStrokeColor(strokeColor);
                    viewDecoration.setRippleEnabled(array.getBoolean(21, true));
                    UiUtils.applySheetBackground(this, viewDecoration);
                }
            } finally {
                // In finally, so the TypedArray is recycled even if one of the reads or setters
                // throws.
                array.recycle();
            }
        }
    }

    private void applyTextDirection() {
        setTextDirection(TEXT_DIRECTION_LOCALE);
    }

    /**
     * With colour 0 the bullet uses the view's own text paint, so it follows later text colour
     * changes; any other colour gets its own anti-aliased paint.
     */
    public final void initBulletPaint() {
        if (bulletColor != 0) {
            bulletPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bulletPaint.setColor(bulletColor);
        } else {
            bulletPaint = getPaint();
        }
    }

    /**
     * Reuses one Paint across calls and only updates its colour and stroke width.
     */
    public final void initSlashPaint(int color, float size) {
        if (slashPaint == null) {
            slashPaint = new Paint();
        }
        slashPaint.setColor(color);
        slashPaint.setStrokeWidth(size);
    }

    /**
     * Runs after super so the bullet and slash are painted over the text.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();

        if (hasBullet && canvas != null) {
            Layout layout = getLayout();
            // The bullet is centred on the first line: for bulletSize 8 and bulletMargin 4 the
            // circle has radius 4 and its centre sits 8 px in from the left edge, or from the
            // right edge in RTL.
            layout.getLineBounds(0, lineBounds);
            if (isRtl) {
                canvas.drawCircle(getWidth() - (bulletMargin + (bulletSize / 2f)),
                        paddingTop + lineBounds.top + lineBounds.height() / 2, bulletSize / 2f, bulletPaint);
            } else {
                canvas.drawCircle(bulletMargin + bulletSize / 2f,
                        paddingTop + lineBounds.top + lineBounds.height() / 2, bulletSize / 2f, bulletPaint);
            }
        }

        if (hasSlash && slashPaint != null) {
            // Each line gets a horizontal stroke at its vertical middle, shifted by the top and
            // left padding, spanning that line's bounds.
            for (int i = 0; i < getLineCount(); i++) {
                getLayout().getLineBounds(i, lineBounds);
                canvas.drawLine(lineBounds.left + paddingLeft, paddingTop + lineBounds.top + lineBounds.height() / 2,
                        lineBounds.right + paddingLeft, paddingTop + lineBounds.top + lineBounds.height() / 2, slashPaint);
            }
        }
    }

    /**
     * isRtl is stored before super so the next draw places the bullet on the correct side.
     */
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        isRtl = layoutDirection == LAYOUT_DIRECTION_RTL;
        super.onRtlPropertiesChanged(layoutDirection);
    }

    /**
     * Turning the bullet off keeps the old colour, size and margin; onDraw just skips it.
     * invalidate makes the change visible at once.
     */
    public void setHasBullet(boolean hasBullet, int bulletColor, float bulletSize, float bulletMargin) {
        this.hasBullet = hasBullet;
        if (hasBullet) {
            this.bulletColor = bulletColor;
            this.bulletSize = bulletSize;
            this.bulletMargin = bulletMargin;
            initBulletPaint();
        }
        invalidate();
    }

    public void setSlashText(boolean hasSlash, int slashColor, float slashWidth) {
        this.hasSlash = hasSlash;
        if (hasSlash) {
            initSlashPaint(slashColor, slashWidth);
        }
        invalidate();
    }

    /** Applies a text appearance style (size, colour, weight) to this view. */
    public void setStyleAppearance(int styleRes) {
        setTextAppearance(styleRes);
    }

    /**
     * Keeps the slash the same colour as the text, overriding any slash colour set from XML or
     * setSlashText.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        if (slashPaint == null) return;
        slashPaint.setColor(color);
    }

    /** Draws the text again after its text or look changed. */
    public void refreshStyle() {
        requestLayout();
        invalidate();
    }

    @Override
    public void setSheetColor(int color) {
        getViewDecoration().getRoundedBackground().setBackgroundColor(color);
    }

    public void setSheetColor(ColorStateList strokeColor) {
        getViewDecoration().getRoundedBackground().setBackgroundColor(strokeColor);
    }

    /**
     * Turns on the rounded decoration that the sheet colour, radius and stroke setters below act
     * on.
     */
    public void setHasSheet() {
        getViewDecoration().setRoundedEnabled(true);
    }

    public float getSheetCornerRadius() {
        return getViewDecoration().getRoundedBackground().getRadius();
    }

    public void setSheetCornerRadius(float rectRadius) {
        getViewDecoration().getRoundedBackground().setCornerRadius(rectRadius);
    }

    public void setSheetCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        getViewDecoration().getRoundedBackground().setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
    }


    public void setStrokeColor(int color) {
        getViewDecoration().getRoundedBackground().setStrokeColor(ColorStateList.valueOf(color));
    }

    public void setStrokeWidth(int strokeWidth) {
        getViewDecoration().getRoundedBackground().setStrokeWidth(strokeWidth);
    }

    /**
     * Setting a line colour on any other background has no effect.
     */
    public void setLineColor(int color) {
        Drawable viewBackground = getBackground();
        // Ignored unless the background is a EditTextBackground.
        if (viewBackground != null && viewBackground instanceof EditTextBackground) {
            ((EditTextBackground) viewBackground).setLineColor(color);
        }
    }

    /**
     * Applies the default button look first, then overrides its fill with sheetColor.
     */
    public void setDefaulOyoButtonStyle(int sheetColor) {
        setDefaulOyoButtonStyle();
        getViewDecoration().getRoundedBackground().setBackgroundColor(sheetColor);
    }

    /**
     * Rounded background with a 1dp stroke in black_with_opacity_6 and a ripple in ripple_lighter.
     */
    public void setDefaulOyoButtonStyle() {
        getViewDecoration().setRoundedEnabled(true);
        getViewDecoration().getRoundedBackground().setCornerRadius(-1);
        getViewDecoration().getRoundedBackground().setStrokeColor(ColorStateList.valueOf(ResourceUtils.getColor(com.lormevan.consumer.R.color.black_with_opacity_6)));
        getViewDecoration().getRoundedBackground().setStrokeWidth(UiUtils.dpToPx(1));
        ColorStateList colorStateList = ColorStateList.valueOf(ResourceUtils.getColor(com.lormevan.consumer.R.color.ripple_lighter));
        getViewDecoration().getRoundedBackground().setRippleColor(colorStateList);
    }

    /**
     * Null hides the view; any other value makes it visible again before the text is filled in.
     */
    public void setTextData(TextData textData) {
        setVisibility(VISIBLE);
        if (textData == null) {
            setVisibility(GONE);
            return;
        }

        setText(textData.getText());

        int color = UiUtils.parseColor(textData.getColor(), -1);
        // A parsed colour of -1 (opaque white, 0xFFFFFFFF) is told apart from the fallback by
        // parsing again with fallback 0: white still yields -1, while an unparsable string yields
        // 0 and the text colour stays unchanged.
        if (color != -1 || UiUtils.parseColor(textData.getColor(), 0) == -1)
            setTextColor(color);

        // A null size keeps the current text size.
        if (textData.getSize() != null)
            setTextSize(textData.getSize());

    }

    /**
     * Same text, colour and size handling as setTextData, plus an optional style.
     */
    public void setTextItemConfig(TextItemConfig textItemConfig) {
        if (textItemConfig == null) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        setText(textItemConfig.getText());

        int color = UiUtils.parseColor(textItemConfig.getColor(), -1);
        if (color != -1 || UiUtils.parseColor(textItemConfig.getColor(), 0) == -1)
            setTextColor(color);

        if (textItemConfig.getSize() != null) {
            setTextSize(textItemConfig.getSize());
        }

        // Compared ignoring case; semi_bold gets the bold face, and any other string leaves the
        // typeface alone, with no UiUtils fallback as in setStyle(String).
        String style = textItemConfig.getStyle();
        if (style != null) {
            if (style.equalsIgnoreCase("bold")) {
                setTypeface(Fonts.getTypeface(Typeface.BOLD));
            } else if (style.equalsIgnoreCase("semi_bold")) {
                setTypeface(Fonts.getTypeface(Typeface.BOLD));
            } else if (style.equalsIgnoreCase("italic")) {
                setTypeface(Fonts.getTypeface(Typeface.ITALIC));
            } else if (style.equalsIgnoreCase("bold_italic")) {
                setTypeface(Fonts.getTypeface(Typeface.BOLD_ITALIC));
            }
        }
    }
}
