/*
 * Typed data binding for R.layout.item_modify_arrival_time; callers inflate a fresh view through
 * inflate or wrap an existing root through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemModifyArrivalTimeBinding extends ViewDataBinding {

    public ItemModifyArrivalTimeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: no observable model is tracked for rebinding.
        super(bindingComponent, root, 0);
    }

    public static ItemModifyArrivalTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_modify_arrival_time, parent, attachToParent);
    }

    public static ItemModifyArrivalTimeBinding inflate(LayoutInflater inflater) {
        // Without a parent the root's XML layout attributes are ignored until something adds it to
        // a container.
        return inflate(inflater, null, false);
    }

    public static ItemModifyArrivalTimeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
