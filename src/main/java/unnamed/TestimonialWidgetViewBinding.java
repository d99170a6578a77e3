/*
 * Typed entry points to the data binding of the testimonial_widget_view layout. The three-argument
 * inflate asks DataBindingUtil for the binding of that layout id, the one-argument form inflates
 * with no parent, and bind wraps an already inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class TestimonialWidgetViewBinding extends ViewDataBinding {

    public TestimonialWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static TestimonialWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.testimonial_widget_view, parent, attachToParent);
    }

    public static TestimonialWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TestimonialWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
