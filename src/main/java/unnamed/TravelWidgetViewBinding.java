/*
 * Typed entry points to the data binding of the travel_widget_view layout. inflate goes through
 * DataBindingUtil by layout id, the short form uses no parent, and bind wraps an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class TravelWidgetViewBinding extends ViewDataBinding {

    public TravelWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means the binding tracks no observable fields.
        super(bindingComponent, root, 0);
    }

    public static TravelWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.travel_widget_view, parent, attachToParent);
    }

    public static TravelWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TravelWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
