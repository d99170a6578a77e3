/*
 * Typed binding for the sanitised_stay_listing_tag layout, made either by inflating it through
 * DataBindingUtil or by wrapping an existing view with bind; it exposes no view fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SanitisedStayListingTagBinding extends ViewDataBinding {

    public SanitisedStayListingTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static SanitisedStayListingTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding generated for this layout; attachToParent decides
        // whether the new root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.sanitised_stay_listing_tag, parent, attachToParent);
    }

    public static SanitisedStayListingTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SanitisedStayListingTagBinding bind(View view) {
        // The view is expected to be the root of this layout, so that DataBindingUtil gives back
        // this type.
        return DataBindingUtil.bind(view);
    }
}
