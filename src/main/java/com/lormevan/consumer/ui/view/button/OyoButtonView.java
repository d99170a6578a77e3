package com.lormevan.consumer.ui.view.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's filled button: a sheet colour behind its text, and a loading state in which it takes
 * no taps.
 */
public class OyoButtonView extends AppCompatButton {

    public OyoButtonView(Context context) {
        super(context);
    }

    public OyoButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSheetColor(int color) {
        setBackgroundColor(color);
    }

    public void setLoading(boolean loading) {
        setEnabled(!loading);
    }
}
