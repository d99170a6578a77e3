/*
 * Binding for the fragment_bottom_sheet_filter layout that declares no child view references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentBottomSheetFilterBinding extends ViewDataBinding {

    public FragmentBottomSheetFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Zero tells the base class there are no observable variables.
        super(bindingComponent, root, 0);
    }

    public static FragmentBottomSheetFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the new root to parent right away; false only uses parent to
        // build the root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_filter, parent, attachToParent);
    }

    public static FragmentBottomSheetFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBottomSheetFilterBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
