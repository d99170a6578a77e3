/*
 * Data-binding class for layout search_selective_vertical_item_view, with no bound variables or
 * view fields. Rows are created through inflate or attached to an existing view through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchSelectiveVerticalItemViewBinding extends ViewDataBinding {

    public SearchSelectiveVerticalItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base binding that no observable fields are watched.
        super(bindingComponent, root, 0);
    }

    public static SearchSelectiveVerticalItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_selective_vertical_item_view, parent, attachToParent);
    }

    public static SearchSelectiveVerticalItemViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    public static SearchSelectiveVerticalItemViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
