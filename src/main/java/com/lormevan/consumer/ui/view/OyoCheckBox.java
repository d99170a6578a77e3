/*
 * AppCompat check box that takes the app typeface in every constructor and can mirror a checked
 * value in its selected state.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import unnamed.TypefaceManager;

public class OyoCheckBox extends AppCompatCheckBox {

    public OyoCheckBox(Context context){
        this(context, null);
    }

    public OyoCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public OyoCheckBox(Context context, AttributeSet attributeSet,  int defStyle){
        super(context, attributeSet, defStyle);
        init();
    }

    private void init(){
        applyTypeface();
    }

    public void applyTypeface(){
        // Edit mode skips the typeface so layout previews render without it.
        if (!isInEditMode()) {
            TypefaceManager.applyTypeface(this);
        }
    }

    /** Shows the checked state as the view's selected state, so its drawables and colours follow it. */
    public void updateCheckedState(boolean checked) {
        setSelected(checked);
    }
}
