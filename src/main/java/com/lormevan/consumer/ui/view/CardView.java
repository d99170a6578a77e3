/*
 * A frame drawn with its own white GradientDrawable background, with rounded corners and a raised
 * shadow of 2dp each, both of which can be changed afterwards.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card: a frame with a white rounded background and an elevation shadow.
 */
public class CardView extends FrameLayout {

    private final GradientDrawable background = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(Color.WHITE);
        // Both values are pixels, so 2dp is scaled by density: at density 3 the radius and the
        // elevation are each 6px.
        background.setCornerRadius(2 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setElevation(2 * getResources().getDisplayMetrics().density);
    }

    public float getCardElevation() {
        return getElevation();
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    /**
     * Takes pixels, not dp, and changes only this view's background drawable.
     */
    public void setRadius(float radius) {
        background.setCornerRadius(radius);
    }
}
