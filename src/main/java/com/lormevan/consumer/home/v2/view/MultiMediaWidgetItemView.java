/*
 * A card view that inflates one image widget layout into itself and gives the card a transparent
 * background.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import com.lormevan.consumer.R;

import unnamed.ResourceUtils;

public class MultiMediaWidgetItemView extends CardView  {
    /**
     * The shorter constructors chain down to the three-argument one, so inflation and styling run
     * once whichever is called.
     */
    public MultiMediaWidgetItemView(Context context) {
        this(context, null);
    }

    public MultiMediaWidgetItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiMediaWidgetItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated views directly as children of this card.
        LayoutInflater.from(context).inflate(R.layout.view_item_image_widget, this, true);
        setCardBackgroundColor(ResourceUtils.getColor(R.color.transparent));

    }
}
