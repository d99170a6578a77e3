/*
 * Binding for the hotel_mrc_bundle_desc_text_new layout. DataBindingUtil either inflates the
 * layout into it or binds it to a view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelMrcBundleDescTextNewBinding extends ViewDataBinding {

    public HotelMrcBundleDescTextNewBinding(DataBindingComponent bindingComponent, View root) {
        // A zero local-field count leaves no data observed.
        super(bindingComponent, root, 0);
    }

    public static HotelMrcBundleDescTextNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_bundle_desc_text_new, parent, attachToParent);
    }

    public static HotelMrcBundleDescTextNewBinding inflate(LayoutInflater inflater) {
        // Returns a detached root for the caller to place.
        return inflate(inflater, null, false);
    }

    public static HotelMrcBundleDescTextNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
