/*
 * Typed access to the view_hotel_detail_bottomsheet_policies layout. It is reached either by
 * inflating the layout through DataBindingUtil or by binding a view inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelDetailBottomsheetPoliciesBinding extends ViewDataBinding {

    public HotelDetailBottomsheetPoliciesBinding(DataBindingComponent bindingComponent, View root) {
        // The zero local-field count means nothing is observed.
        super(bindingComponent, root, 0);
    }

    public static HotelDetailBottomsheetPoliciesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hotel_detail_bottomsheet_policies, parent, attachToParent);
    }

    public static HotelDetailBottomsheetPoliciesBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root to its
        // container.
        return inflate(inflater, null, false);
    }

    public static HotelDetailBottomsheetPoliciesBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
