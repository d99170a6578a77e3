/*
 * Gives typed access to the offer_zone_container layout through the data binding library: inflate
 * creates views and binding together, while bind returns the binding for an existing view from
 * that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class OfferZoneContainerBinding extends ViewDataBinding {

    public OfferZoneContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static OfferZoneContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the layout is added to parent immediately; otherwise parent
        // only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.offer_zone_container, parent, attachToParent);
    }

    public static OfferZoneContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OfferZoneContainerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
