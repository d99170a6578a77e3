/*
 * Binding type of the item_relationship_details_facility layout; both inflate overloads and bind
 * go through DataBindingUtil, which builds or finds the binding for the view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemRelationshipDetailsFacilityBinding extends ViewDataBinding {

    public ItemRelationshipDetailsFacilityBinding(DataBindingComponent bindingComponent, View root) {
        // No local observable fields are registered, as the zero count tells the base class.
        super(bindingComponent, root, 0);
    }

    public static ItemRelationshipDetailsFacilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_relationship_details_facility, parent, attachToParent);
    }

    public static ItemRelationshipDetailsFacilityBinding inflate(LayoutInflater inflater) {
        // Parentless inflation, for views added to a container later.
        return inflate(inflater, null, false);
    }

    public static ItemRelationshipDetailsFacilityBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
