/*
 * Creates the data binding for layout view_dotted_center_text_view, by inflating the layout or
 * binding a view inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewDottedCenterTextViewBinding extends ViewDataBinding {

    /**
     * Passes 0 as the observable field count; nothing is tracked.
     */
    public ViewDottedCenterTextViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewDottedCenterTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_dotted_center_text_view, parent, attachToParent);
    }

    /**
     * With a null parent the root is returned detached and its XML layout_ attributes are not
     * applied.
     */
    public static ViewDottedCenterTextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDottedCenterTextViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
