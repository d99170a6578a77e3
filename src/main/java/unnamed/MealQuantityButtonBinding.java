/*
 * Data-binding access to the meal_quantity_button layout: static inflate creates it, static bind
 * adopts an existing view of it, and the constructor hands the root to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MealQuantityButtonBinding extends ViewDataBinding {

    public MealQuantityButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static MealQuantityButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The returned binding is the same whether or not the root was attached to parent.
        return DataBindingUtil.inflate(inflater, R.layout.meal_quantity_button, parent, attachToParent);
    }

    public static MealQuantityButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MealQuantityButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
