/*
 * Typed data-binding handle for layout dev_options_ab_key_value_view, obtained through
 * DataBindingUtil by inflating the layout or binding a view from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DevOptionsAbKeyValueViewBinding extends ViewDataBinding {

    public DevOptionsAbKeyValueViewBinding(DataBindingComponent bindingComponent, View root) {
        // Registers zero observable local fields, so no changes are observed.
        super(bindingComponent, root, 0);
    }

    public static DevOptionsAbKeyValueViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dev_options_ab_key_value_view, parent, attachToParent);
    }

    public static DevOptionsAbKeyValueViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DevOptionsAbKeyValueViewBinding bind(View view) {
        // A view that already has a binding returns it; otherwise a new one is made, and the cast
        // on return makes another layout's view throw ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
