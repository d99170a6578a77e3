package com.lormevan.consumer.ui.view.button;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.lormevan.consumer.home.v2.model.configs.DrawableIconConfig;

import com.lormevan.consumer.ui.view.OyoTextView;

/** A text button in the app's default button style (rounded sheet, thin border, ripple). */
public class OyoButtonView extends OyoTextView {

    public OyoButtonView(Context context) {
        this(context, null);
    }

    public OyoButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefaulOyoButtonStyle();
    }

    /** Icons at start, top, end and bottom of the text; a null config, or an unknown icon, shows none. */
    public void setDrawables(DrawableIconConfig start, DrawableIconConfig top, DrawableIconConfig end,
            DrawableIconConfig bottom) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon(start), icon(top), icon(end), icon(bottom));
    }

    private Drawable icon(DrawableIconConfig config) {
        if (config == null || config.getIconRes() == null) {
            return null;
        }
        try {
            Drawable drawable = getResources().getDrawable(config.getIconRes(), null).mutate();
            drawable.setColorFilter(config.getIconColor(), PorterDuff.Mode.SRC_IN);
            return drawable;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public void setBtnBackground(int color) {
        setSheetColor(color);
    }
}
