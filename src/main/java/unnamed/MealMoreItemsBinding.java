/*
 * Typed binding for the layout view_meal_more_items; the resource name carries a view_ prefix that
 * the class name lacks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MealMoreItemsBinding extends ViewDataBinding {

    public MealMoreItemsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static MealMoreItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Pass a parent to have the root's layout_ attributes applied; with attachToParent true,
        // the root is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.view_meal_more_items, parent, attachToParent);
    }

    public static MealMoreItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MealMoreItemsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
