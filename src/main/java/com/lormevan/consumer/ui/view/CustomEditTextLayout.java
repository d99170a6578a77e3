/*
 * Input row that inflates an icon-and-field layout and configures its EditText from the
 * CustomEditText styleable: text color, hint and a named input type. setTextWatcher attaches a
 * SimpleTextWatcher, whose subclasses only have to implement onTextChanged.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;


public class CustomEditTextLayout extends LinearLayout {

    private EditText inputView;

    public CustomEditTextLayout(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so this path reaches applyAttributes through
        // the three-argument constructor.
        this(context, attrs, 0);
    }

    public CustomEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(context, attrs);
    }

    /**
     * The layout is inflated first so that ed_input_view exists when it is looked up; attributes
     * are read by styleable index: 0 is text color, 3 is hint and 4 is input type.
     */
    public void applyAttributes(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.icon_edit_layout, this, true);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs,
                R.styleable.CustomEditText);

        // -1 stands for no color given, in which case the EditText keeps the color from its
        // layout.
        int textColor = -1;

        String hintText = null;
        String inputType = null;

        if (styledAttributes.hasValue(0)) {
            textColor = styledAttributes.getInt(0, -1);
        }

        // These attributes are read but not applied
        if (styledAttributes.hasValue(1)) {
            styledAttributes.getInt(1, -1);
        }

        if (styledAttributes.hasValue(2)) {
            styledAttributes.getString(2);
        }

        if (styledAttributes.hasValue(4)) {
            inputType = styledAttributes.getString(4);
        }

        if (styledAttributes.hasValue(3)) {
            hintText = styledAttributes.getString(3);
        }

        inputView = (EditText) findViewById(R.id.ed_input_view);

        if (textColor != -1) {
            inputView.setTextColor(textColor);
        }

        // Applied even when the attribute is absent, so a null hint clears any hint set in the
        // inflated layout.
        inputView.setHint(hintText);

        // Only the five names below change the type; any other string, or none, leaves the type
        // from the layout.
        if (inputType != null) {
            switch (inputType) {
                case "textPassword":
                    inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                            .TYPE_TEXT_VARIATION_PASSWORD);
                    break;
                case "decimal":
                    inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType
                            .TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                case "phone":
                    inputView.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case "name":
                    inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                            .TYPE_TEXT_FLAG_CAP_WORDS);
                    break;
                case "textCaps":
                    inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                    break;
            }
        }

        // Recycled after the last read, since a TypedArray must not be used once recycled.
        styledAttributes.recycle();
    }

    public EditText getInputView() {
        return inputView;
    }

    public void setTextWatcher(SimpleTextWatcher simpleTextWatcher) {
        inputView.addTextChangedListener(simpleTextWatcher);
    }

    /**
     * Empty before and after callbacks, leaving onTextChanged abstract for subclasses to
     * implement.
     */
    public static abstract class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
