/*
 * Binds the meal_detail_layout layout with Android data binding; the class declares no views or
 * variables, so callers work with the root the base class keeps.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MealDetailLayoutBinding extends ViewDataBinding {

    public MealDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static MealDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.meal_detail_layout, parent, attachToParent);
    }

    public static MealDetailLayoutBinding inflate(LayoutInflater inflater) {
        // The root comes back unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static MealDetailLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
