/*
 * Typed handle for the my_bookings_shimmer layout: inflate builds it through DataBindingUtil and
 * bind wraps a view already inflated from it, with only the root exposed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MyBookingsShimmerBinding extends ViewDataBinding {

    public MyBookingsShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static MyBookingsShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.my_bookings_shimmer, parent, attachToParent);
    }

    public static MyBookingsShimmerBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root unattached and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    public static MyBookingsShimmerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
