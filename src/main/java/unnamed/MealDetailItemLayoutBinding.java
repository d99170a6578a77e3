/*
 * Typed wrapper around the meal_detail_item_layout layout, made by inflating it through
 * DataBindingUtil or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MealDetailItemLayoutBinding extends ViewDataBinding {

    public MealDetailItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static MealDetailItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.meal_detail_item_layout, parent, attachToParent);
    }

    public static MealDetailItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MealDetailItemLayoutBinding bind(View view) {
        // Use this for a view that already exists, for instance one inflated by LayoutInflater
        // from the same layout.
        return DataBindingUtil.bind(view);
    }
}
