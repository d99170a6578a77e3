/*
 * Data binding named Bathroom over the retry_error_layout layout, holding no views or variables of
 * its own. Its inflate overloads inflate that layout through DataBindingUtil, and bind wraps an
 * already inflated view from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BathroomBinding extends ViewDataBinding {

    public BathroomBinding(DataBindingComponent bindingComponent, View root) {
        // Zero is the count of observable local fields, as nothing is bound.
        super(bindingComponent, root, 0);
    }

    public static BathroomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.retry_error_layout, parent, attachToParent);
    }

    public static BathroomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BathroomBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
