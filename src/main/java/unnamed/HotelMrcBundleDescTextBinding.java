/*
 * Typed binding for the hotel_mrc_bundle_desc_text layout. It is reached through DataBindingUtil
 * by inflating the layout or by binding a view made from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelMrcBundleDescTextBinding extends ViewDataBinding {

    public HotelMrcBundleDescTextBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so nothing here is observed.
        super(bindingComponent, root, 0);
    }

    public static HotelMrcBundleDescTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_bundle_desc_text, parent, attachToParent);
    }

    public static HotelMrcBundleDescTextBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, and the caller adds the root.
        return inflate(inflater, null, false);
    }

    public static HotelMrcBundleDescTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
