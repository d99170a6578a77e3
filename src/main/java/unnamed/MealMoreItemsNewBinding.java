/*
 * Binding class for view_meal_more_items_new, a separate layout from view_meal_more_items: inflate
 * builds it, and bind wraps a view inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MealMoreItemsNewBinding extends ViewDataBinding {

    public MealMoreItemsNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields; this binding has none.
        super(bindingComponent, root, 0);
    }

    public static MealMoreItemsNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_meal_more_items_new, parent, attachToParent);
    }

    public static MealMoreItemsNewBinding inflate(LayoutInflater inflater) {
        // Detached result; the caller adds the root to a parent.
        return inflate(inflater, null, false);
    }

    public static MealMoreItemsNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
