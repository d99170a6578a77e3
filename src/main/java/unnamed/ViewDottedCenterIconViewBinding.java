/*
 * Makes the data binding for layout view_dotted_center_icon_view, either freshly inflated or bound
 * to an existing view of it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewDottedCenterIconViewBinding extends ViewDataBinding {

    /**
     * Zero observable fields, so no bound variable is watched for changes.
     */
    public ViewDottedCenterIconViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * If attachToParent is true the root joins parent now; if false, parent only shapes its layout
     * params.
     */
    public static ViewDottedCenterIconViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_dotted_center_icon_view, parent, attachToParent);
    }

    public static ViewDottedCenterIconViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDottedCenterIconViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
