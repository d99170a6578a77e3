/*
 * Binds the dialog_phone_book layout, either by inflating it together with its binding or by
 * binding a root view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DialogPhoneBookBinding extends ViewDataBinding {

    public DialogPhoneBookBinding(DataBindingComponent bindingComponent, View root) {
        // With a count of 0, no observable fields are watched.
        super(bindingComponent, root, 0);
    }

    public static DialogPhoneBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_phone_book, parent, attachToParent);
    }

    public static DialogPhoneBookBinding inflate(LayoutInflater inflater) {
        // A null parent gives a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static DialogPhoneBookBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
