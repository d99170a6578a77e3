/*
 * Shows one of two toolbar icons, chosen by calling setNavigationTypeBack or
 * setNavigationTypeCross; neither constructor sets an image, so the view stays empty until one of
 * them runs.
 */
package com.lormevan.consumer.ui.view.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormevan.consumer.R;

/**
 * The toolbar's navigation button: a back arrow or a close cross.
 */
public class OyoNavigationButton extends AppCompatImageView {

    public OyoNavigationButton(Context context) {
        super(context);
    }

    public OyoNavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationTypeBack() {
        // The image and the content description change together, so a screen reader announces the
        // action the icon shows.
        setImageResource(R.drawable.ic_back_arrow_16);
        setContentDescription(getContext().getString(R.string.navigate_back));
    }

    public void setNavigationTypeCross() {
        setImageResource(R.drawable.ic_close_16);
        setContentDescription(getContext().getString(R.string.close));
    }
}
