package com.lormevan.consumer.hotel_v2.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormevan.consumer.api.model.OyoIcon;

import unnamed.IconResolver;

/** An icon set by the server's icon code (through IconResolver) and tinted in one colour. */
public class SmartIconView extends AppCompatImageView {

    public SmartIconView(Context context) {
        super(context);
    }

    public SmartIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A code that resolves to no icon clears the image. */
    public void setIcon(int iconCode) {
        OyoIcon icon = IconResolver.getIcon(iconCode);
        if (icon == null) {
            setImageDrawable(null);
        } else {
            setImageResource(icon.iconId);
        }
    }

    public void setIconColor(int color) {
        setColorFilter(color);
    }

    /** A resolved icon's drawable; none clears the image. */
    public void setIcon(OyoIcon icon) {
        if (icon == null) {
            setImageDrawable(null);
        } else {
            setImageResource(icon.iconId);
        }
    }

    public void setColor(int color) {
        setIconColor(color);
    }
}
