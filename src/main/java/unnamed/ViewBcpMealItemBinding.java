/*
 * Produces the data binding for layout view_bcp_meal_item, inflating the layout or binding an
 * existing view of it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewBcpMealItemBinding extends ViewDataBinding {

    /**
     * Passing 0 observable fields means the base class tracks no bound variables.
     */
    public ViewBcpMealItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewBcpMealItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_bcp_meal_item, parent, attachToParent);
    }

    /**
     * Detached result: with a null parent the root's layout_ attributes are dropped, so the caller
     * must attach it.
     */
    public static ViewBcpMealItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBcpMealItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
