/*
 * Data binding for the hotels_media_details_fragment layout. The static inflate overloads create
 * it, and bind attaches it to a view already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelsMediaDetailsFragmentBinding extends ViewDataBinding {

    public HotelsMediaDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static HotelsMediaDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotels_media_details_fragment, parent, attachToParent);
    }

    public static HotelsMediaDetailsFragmentBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and false, so the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static HotelsMediaDetailsFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
