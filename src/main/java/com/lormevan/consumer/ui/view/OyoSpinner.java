/*
 * Adds a second listener, kept apart from the standard OnItemSelectedListener, which the
 * one-argument setSelection calls after the superclass has applied the position.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.widget.AdapterView;

/**
 * Spinner that notifies its listener on every setSelection call, even if the index doesn't change
 */
public class OyoSpinner extends AppCompatSpinner {

    AdapterView.OnItemSelectedListener itemSelectedListener;

    public OyoSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        if (itemSelectedListener != null)
            itemSelectedListener.onItemSelected(null, null, position, 0L);
    }

    public void setOnItemSelectedEvenIfUnchangedListener(
            AdapterView.OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }
}
