/*
 * Binds the text input layout, a Material TextInputLayout around its TextInputEditText, and
 * exposes both as fields looked up once in the constructor. The class is also built directly over
 * a sub-view, as the user id and password sections of the form binding show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lormevan.consumer.R;

public class EditTextInputBinding extends ViewDataBinding {

    public final TextInputEditText textInput;
    public final TextInputLayout textInputlayout;

    public EditTextInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the whole tree under root, so a missing id leaves the field null
        // rather than failing here.
        this.textInput = root.findViewById(R.id.text_input);
        this.textInputlayout = root.findViewById(R.id.text_inputlayout);
    }

    public static EditTextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.edit_text_input, parent, attachToParent);
    }

    public static EditTextInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditTextInputBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
