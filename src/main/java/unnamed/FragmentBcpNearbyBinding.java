/*
 * Binding for the fragment_bcp_nearby layout with no view fields; callers reach child views
 * through the root returned by getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentBcpNearbyBinding extends ViewDataBinding {

    public FragmentBcpNearbyBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument 0 tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0);
    }

    public static FragmentBcpNearbyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates to DataBindingUtil, whose inferred result type must match this class for the
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bcp_nearby, parent, attachToParent);
    }

    public static FragmentBcpNearbyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBcpNearbyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
