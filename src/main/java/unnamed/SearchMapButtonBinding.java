/*
 * Data binding for layout search_map_button, with no bound variables or view fields. Callers
 * create it by inflating through DataBindingUtil or by binding a view already inflated from that
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchMapButtonBinding extends ViewDataBinding {

    public SearchMapButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static SearchMapButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_map_button, parent, attachToParent);
    }

    public static SearchMapButtonBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is neither attached nor given a parent's layout params.
        return inflate(inflater, null, false);
    }

    public static SearchMapButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
