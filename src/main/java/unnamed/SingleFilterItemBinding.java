/*
 * Data binding for the single_filter_item layout. The inflate overloads create the view and
 * binding together through DataBindingUtil, and bind covers a view that was inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SingleFilterItemBinding extends ViewDataBinding {

    public SingleFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // The binding component is passed on as given, and 0 means this binding observes no local
        // fields.
        super(bindingComponent, root, 0);
    }

    public static SingleFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.single_filter_item, parent, attachToParent);
    }

    public static SingleFilterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleFilterItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
