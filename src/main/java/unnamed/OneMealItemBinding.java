/*
 * Gives typed access to the view_one_meal_item layout through data binding: inflate creates the
 * views and binding together, while bind returns the binding for a view already inflated from that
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

public class OneMealItemBinding extends ViewDataBinding {

    public OneMealItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static OneMealItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_one_meal_item, parent, attachToParent);
    }

    public static OneMealItemBinding inflate(LayoutInflater inflater) {
        // Passing null and false returns a detached root, which the caller must place itself.
        return inflate(inflater, null, false);
    }

    public static OneMealItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
