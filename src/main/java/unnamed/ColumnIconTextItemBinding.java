/*
 * Binding for column_icon_text_item with zero observed fields. Both inflate overloads and bind
 * route through DataBindingUtil, which supplies the concrete binding for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ColumnIconTextItemBinding extends ViewDataBinding {

    public ColumnIconTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ColumnIconTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A true attachToParent adds the root to parent, so parent must then be non-null.
        return DataBindingUtil.inflate(inflater, R.layout.column_icon_text_item, parent, attachToParent);
    }

    public static ColumnIconTextItemBinding inflate(LayoutInflater inflater) {
        // Detached and parentless, so the root's layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static ColumnIconTextItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
