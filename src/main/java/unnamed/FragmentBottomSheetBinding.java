/*
 * Binding for the fragment_bottom_sheet layout with no view fields and a second constructor that
 * accepts an array of roots.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentBottomSheetBinding extends ViewDataBinding {

    public FragmentBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public FragmentBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] is used and the rest are ignored; an empty array throws
        // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
        this(bindingComponent, roots[0]);
    }

    public static FragmentBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet, parent, attachToParent);
    }

    public static FragmentBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflates unattached, with no parent.
        return inflate(inflater, null, false);
    }

    public static FragmentBottomSheetBinding bind(View view) {
        // Reuses or creates the binding for view.
        return DataBindingUtil.bind(view);
    }
}
