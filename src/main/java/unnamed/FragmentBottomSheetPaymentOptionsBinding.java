/*
 * Binding for the fragment_bottom_sheet_payment_options layout; it holds no typed child views,
 * only the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentBottomSheetPaymentOptionsBinding extends ViewDataBinding {

    public FragmentBottomSheetPaymentOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields, so the count is 0.
        super(bindingComponent, root, 0);
    }

    public static FragmentBottomSheetPaymentOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_payment_options, parent, attachToParent);
    }

    public static FragmentBottomSheetPaymentOptionsBinding inflate(LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are dropped and the view is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentBottomSheetPaymentOptionsBinding bind(View view) {
        // Returns the binding already on view, or makes one.
        return DataBindingUtil.bind(view);
    }
}
