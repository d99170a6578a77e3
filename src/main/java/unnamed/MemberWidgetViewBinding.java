/*
 * Data binding for the member_widget_view layout: inflate creates the views together with this
 * binding through DataBindingUtil, and bind recovers the binding for a view that was inflated from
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

public class MemberWidgetViewBinding extends ViewDataBinding {

    public MemberWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so no observable value is tracked.
        super(bindingComponent, root, 0);
    }

    public static MemberWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.member_widget_view, parent, attachToParent);
    }

    public static MemberWidgetViewBinding inflate(LayoutInflater inflater) {
        // No parent, so the root stays detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static MemberWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
