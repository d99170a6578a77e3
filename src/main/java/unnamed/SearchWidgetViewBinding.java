/*
 * Data-binding class for layout search_widget_view, with no bound variables or view fields. A view
 * is built through inflate, or an already inflated one is wrapped through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchWidgetViewBinding extends ViewDataBinding {

    public SearchWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means the binding watches no observable fields.
        super(bindingComponent, root, 0);
    }

    public static SearchWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_widget_view, parent, attachToParent);
    }

    public static SearchWidgetViewBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout parameters are dropped.
        return inflate(inflater, null, false);
    }

    public static SearchWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
