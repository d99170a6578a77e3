/*
 * Binding for the hotel_tags layout; inflate creates the views, and bind wraps existing ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelTagsBinding extends ViewDataBinding {

    public HotelTagsBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, hence the 0.
        super(bindingComponent, root, 0);
    }

    public static HotelTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_tags, parent, attachToParent);
    }

    public static HotelTagsBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the root stays detached and ignores its XML layout params.
        return inflate(inflater, null, false);
    }

    public static HotelTagsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
