/*
 * Text view that draws icon-font glyphs as compound drawables on any side: TextDrawables built
 * from strings, or resource drawables from server icon objects. Styled attributes read once at
 * construction supply the icon strings, colour, tint, size and padding, falling back to the text
 * colour and size. Those stored values are applied whenever a new icon drawable is created, and a
 * tap on the right-hand icon can go to a separate listener.
 */
package com.lormevan.consumer.ui.view;

import com.lormevan.consumer.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import unnamed.TextDrawable;

public class IconTextView extends OyoTextView {

    /**
     * Shared style for every TextDrawable this view creates; changing these affects only icons
     * built afterwards, except iconColor, which setIconColor also pushes to existing ones.
     */
    private ColorStateList iconColor;
    private ColorStateList iconTintList;
    private float iconSize;
    private float iconPadding;

    public IconTextView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        readStyledAttributes(context, attrs, defStyle);
    }

    /**
     * Does nothing without attributes, so a view built in code keeps iconColor and iconTintList
     * null and iconSize and iconPadding at 0 until setIconsWithSize or setIconColor runs.
     */
    private void readStyledAttributes(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {

            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.OyoTextView, defStyle, 0);
            if (null != typedArray) {
                try {
                    // Indices 5 to 8 of the OyoTextView styleable supply the left, top, right and
                    // bottom icon strings, in the order they are passed to setIcons.
                    String iconLeft = typedArray.getString(5);
                    String iconTop = typedArray.getString(6);
                    String iconRight = typedArray.getString(7);
                    String iconBottom = typedArray.getString(8);

                    iconColor = typedArray.getColorStateList(11);
                    iconTintList = typedArray.getColorStateList(12);

                    iconPadding = typedArray.getDimension(10, 0);
                    // Colour and size must be settled before setIcons below, since
                    // createIconDrawable reads these fields.
                    if(iconColor == null) {
                        iconColor = getTextColors();
                    }

                    // The default of -1 marks an absent size, so any negative value falls back to
                    // the text size.
                    iconSize = typedArray.getDimension(9,-1);
                    if(iconSize < 0) {
                        iconSize = getTextSize();
                    }

                    setIcons(iconLeft, iconTop, iconRight, iconBottom);

                } finally {
                    // Recycling in finally releases the TypedArray even if building the icons
                    // throws.
                    typedArray.recycle();
                }
            }
        }
    }


    /**
     * Stores size and padding first so the four drawables created below pick them up; they also
     * apply to later setIcons calls.
     */
    public void setIconsWithSize(String left,String top, String right, String bottom,float iconSize,float padding){

        this.iconSize = iconSize;
        this.iconPadding = padding;

        setCompoundDrawablesWithIntrinsicBounds(
                createIconDrawable(left),
                createIconDrawable(top),
                createIconDrawable(right),
                createIconDrawable(bottom));
    }

    /**
     * A null or empty string leaves that side without a drawable, because createIconDrawable
     * returns null for it.
     */
    public void setIcons(String left, String top, String right, String bottom) {
        setCompoundDrawablesWithIntrinsicBounds(
                createIconDrawable(left),
                createIconDrawable(top),
                createIconDrawable(right),
                createIconDrawable(bottom));
    }

    /** Shows the icon-font glyph of a string resource on the left side alone; 0 clears the icons. */
    public void setOnlyLeftIcon(int iconRes) {
        setIcons(iconRes == 0 ? null : getContext().getString(iconRes), null, null, null);
    }

    /** Icons resolved from the server's icon codes (IconResolver): each a drawable, or none. */
    public void setIcons(com.lormevan.consumer.api.model.OyoIcon left, com.lormevan.consumer.api.model.OyoIcon top,
                         com.lormevan.consumer.api.model.OyoIcon right, com.lormevan.consumer.api.model.OyoIcon bottom) {
        setCompoundDrawablesWithIntrinsicBounds(left == null ? 0 : left.iconId, top == null ? 0 : top.iconId,
                right == null ? 0 : right.iconId, bottom == null ? 0 : bottom.iconId);
    }

    /**
     * Stores the colour for future icons and recolours the TextDrawables already set; drawables of
     * other types, such as those from resource ids, keep their colours.
     */
    public void setIconColor(int color) {
        iconColor = ColorStateList.valueOf(color);
        Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null && drawable instanceof TextDrawable) {
                ((TextDrawable) drawable).setTextColor(color);
            }
        }
    }

    public void setIconAndTextColor(int color) {
        super.setTextColor(color);
        setIconColor(color);
    }

    /**
     * Builds a TextDrawable from the current iconColor, iconSize, iconPadding and iconTintList;
     * the padding goes to setMinSize and the tint list to setStrokeColor.
     */
    private Drawable createIconDrawable(String text) {
        Drawable drawable = null;
        if (!TextUtils.isEmpty(text)) {
            final TextDrawable textDrawable = new TextDrawable(text);
            textDrawable.setTextColor(iconColor);
            textDrawable.setTextSize(iconSize);
            textDrawable.setMinSize(iconPadding);
            textDrawable.setStrokeColor(iconTintList);
            drawable = textDrawable;
        }
        return drawable;
    }

    private OnClickListener iconClickListener;

    /** Taps on the right-hand icon go to this listener instead of the view's click listener; null gives them back. */
    public void setOnIconClickListener(OnClickListener listener) {
        iconClickListener = listener;
    }

    public void setDrawablePadding(int padding) {
        setCompoundDrawablePadding(padding);
    }

    /**
     * The right icon's area is measured inward from the right edge: width 300, right padding 16
     * and a 48-pixel icon take touches with x ≥ 236. Every event there is consumed, which keeps it
     * from the normal click handling and lets ACTION_UP arrive; the icon listener fires only on
     * ACTION_UP.
     */
    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (iconClickListener != null && right != null
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                iconClickListener.onClick(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
