/*
 * Data binding class for the second phone number edit layout; it holds no view fields, so callers
 * reach the child views through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class EditPhoneNumberView2Binding extends ViewDataBinding {

    public EditPhoneNumberView2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static EditPhoneNumberView2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.edit_phone_number_view2, parent, attachToParent);
    }

    public static EditPhoneNumberView2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view passed must be the root of this layout as inflated for data binding, or no binding
     * of this type comes back.
     */
    public static EditPhoneNumberView2Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
