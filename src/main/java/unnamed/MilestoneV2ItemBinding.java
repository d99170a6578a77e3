/*
 * Data binding for the view_milestone_v2_item layout: the inflate methods build the views and
 * binding through DataBindingUtil, and bind gives back the binding of a view already inflated from
 * that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MilestoneV2ItemBinding extends ViewDataBinding {

    public MilestoneV2ItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so the binding observes no values.
        super(bindingComponent, root, 0);
    }

    public static MilestoneV2ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_milestone_v2_item, parent, attachToParent);
    }

    public static MilestoneV2ItemBinding inflate(LayoutInflater inflater) {
        // No parent, so the root is not attached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static MilestoneV2ItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
