/*
 * Binding for item_sp1_rounded_city_tile_view; callers get it either by inflating the layout here
 * or by binding a view already built from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemSp1RoundedCityTileViewBinding extends ViewDataBinding {

    public ItemSp1RoundedCityTileViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields are declared to ViewDataBinding.
        super(bindingComponent, root, 0);
    }

    public static ItemSp1RoundedCityTileViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sp1_rounded_city_tile_view, parent, attachToParent);
    }

    public static ItemSp1RoundedCityTileViewBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout attributes are ignored.
        return inflate(inflater, null, false);
    }

    public static ItemSp1RoundedCityTileViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
