/*
 * Binding for the fragment_booking_list layout that exposes no child views, only the root view
 * from inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentBookingListBinding extends ViewDataBinding {

    public FragmentBookingListBinding(DataBindingComponent bindingComponent, View root) {
        // Count 0: nothing observable is tracked by this binding.
        super(bindingComponent, root, 0);
    }

    public static FragmentBookingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_booking_list, parent, attachToParent);
    }

    public static FragmentBookingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBookingListBinding bind(View view) {
        // Returns any binding already tied to view, or creates one for it.
        return DataBindingUtil.bind(view);
    }
}
