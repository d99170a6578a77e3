/*
 * Exposes the tooltip layout's cross icon and description views as typed fields, resolved once
 * from the root. Only the three-argument inflate is provided, so instances come from
 * DataBindingUtil inflating the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

public class ViewToolTipV3Binding extends ViewDataBinding {

    /**
     * Both fields are null when the layout lacks the matching id.
     */
    public final OyoTextView crossIcon;
    public final OyoTextView tooltipDescription;

    public ViewToolTipV3Binding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.crossIcon = root.findViewById(R.id.cross_icon);
        this.tooltipDescription = root.findViewById(R.id.tooltip_description);
    }

    public static ViewToolTipV3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params, and it also receives the root when attachToParent is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.view_tool_tip_v3, parent, attachToParent);
    }
}
