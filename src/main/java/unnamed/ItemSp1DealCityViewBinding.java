/*
 * Binding over item_sp1_deal_city_view; DataBindingUtil does the inflation or lookup, and the
 * static methods only fix the layout id and the return type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemSp1DealCityViewBinding extends ViewDataBinding {

    public ItemSp1DealCityViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so no observable properties are watched.
        super(bindingComponent, root, 0);
    }

    public static ItemSp1DealCityViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sp1_deal_city_view, parent, attachToParent);
    }

    public static ItemSp1DealCityViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSp1DealCityViewBinding bind(View view) {
        // For a view inflated without this class, such as by a plain LayoutInflater call on the
        // same layout.
        return DataBindingUtil.bind(view);
    }
}
