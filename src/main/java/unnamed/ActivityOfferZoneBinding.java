/*
 * Binds the activity_offer_zone layout. Both inflate overloads and bind go through
 * DataBindingUtil, and the constructor registers no observed fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityOfferZoneBinding extends ViewDataBinding {

    public ActivityOfferZoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityOfferZoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_offer_zone, parent, attachToParent);
    }

    public static ActivityOfferZoneBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the returned root view stays detached until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    public static ActivityOfferZoneBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
