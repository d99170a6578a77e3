/*
 * Data-binding class for the custom_cal_week_view layout; the inflate overloads and bind get it
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CustomCalWeekViewBinding extends ViewDataBinding {

    public CustomCalWeekViewBinding(DataBindingComponent bindingComponent, View root) {
        // This binding has no local observable fields, so the count passed is zero.
        super(bindingComponent, root, 0);
    }

    public static CustomCalWeekViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.custom_cal_week_view, parent, attachToParent);
    }

    public static CustomCalWeekViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached for the caller to add.
        return inflate(inflater, null, false);
    }

    public static CustomCalWeekViewBinding bind(View view) {
        // Reuses a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
