/*
 * Binding for room_category_pager_layout_v2; DataBindingUtil creates it from a fresh inflation or,
 * through bind, from an existing root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RoomCategoryPagerLayoutV2Binding extends ViewDataBinding {

    public RoomCategoryPagerLayoutV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static RoomCategoryPagerLayoutV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent right away; with false the caller
        // must add it, but parent is still used for layout params.
        return DataBindingUtil.inflate(inflater, R.layout.room_category_pager_layout_v2, parent, attachToParent);
    }

    public static RoomCategoryPagerLayoutV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomCategoryPagerLayoutV2Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
