/*
 * Data-binding wrapper for layout expandable_content_widget with no view fields. inflate builds a
 * new view tree and bind wraps one that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ExpandableContentWidgetBinding extends ViewDataBinding {

    public ExpandableContentWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Zero tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
    }

    public static ExpandableContentWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.expandable_content_widget, parent, attachToParent);
    }

    public static ExpandableContentWidgetBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's XML layout params are not generated, so the container it
        // is later added to supplies its own.
        return inflate(inflater, null, false);
    }

    public static ExpandableContentWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
