/*
 * Binds the multi-tab error layout through data binding, with no child view fields; inflate builds
 * it fresh and bind wraps a root that was already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ErrorLayoutMultitabBinding extends ViewDataBinding {

    public ErrorLayoutMultitabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ErrorLayoutMultitabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.error_layout_multitab, parent, attachToParent);
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the root view itself.
     */
    public static ErrorLayoutMultitabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ErrorLayoutMultitabBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
