/*
 * Binding for column_text_item holding no bound fields. The inflate overloads and bind defer to
 * DataBindingUtil, which creates the binding mapped to this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ColumnTextItemBinding extends ViewDataBinding {

    public ColumnTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ColumnTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching with true needs a non-null parent; false leaves placement to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.column_text_item, parent, attachToParent);
    }

    public static ColumnTextItemBinding inflate(LayoutInflater inflater) {
        // Without a parent, the layout root's params are ignored during inflation.
        return inflate(inflater, null, false);
    }

    public static ColumnTextItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
