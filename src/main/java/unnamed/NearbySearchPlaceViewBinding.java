/*
 * Typed handle for the nearby_search_place_view layout: inflate builds it through DataBindingUtil,
 * bind adopts a view already inflated from it, and only the root is exposed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class NearbySearchPlaceViewBinding extends ViewDataBinding {

    public NearbySearchPlaceViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static NearbySearchPlaceViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nearby_search_place_view, parent, attachToParent);
    }

    public static NearbySearchPlaceViewBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root unattached and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    public static NearbySearchPlaceViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
