/*
 * Binding for the fragment_offer_zone layout, created through DataBindingUtil by inflate or bind;
 * no views are exposed as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentOfferZoneBinding extends ViewDataBinding {

    public FragmentOfferZoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static FragmentOfferZoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent is used only to build layout parameters and the
        // root is returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_offer_zone, parent, attachToParent);
    }

    public static FragmentOfferZoneBinding inflate(LayoutInflater inflater) {
        // The caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentOfferZoneBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
