/*
 * Data binding for the view_hotel_policy_title_subtitle_widget layout. Inflate creates the views
 * with their binding, and bind wraps a view that already exists. The binding keeps no observable
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelPolicyTitleSubtitleWidgetBinding extends ViewDataBinding {

    public HotelPolicyTitleSubtitleWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // 0 is the count of observable fields the binding watches, so no field change triggers a
        // rebind.
        super(bindingComponent, root, 0);
    }

    public HotelPolicyTitleSubtitleWidgetBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used, and an empty array throws.
        this(bindingComponent, roots[0]);
    }

    public static HotelPolicyTitleSubtitleWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hotel_policy_title_subtitle_widget, parent, attachToParent);
    }

    public static HotelPolicyTitleSubtitleWidgetBinding inflate(LayoutInflater inflater) {
        // With no parent, the view stays unattached and the layout root's XML layout params are
        // not applied.
        return inflate(inflater, null, false);
    }

    public static HotelPolicyTitleSubtitleWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
