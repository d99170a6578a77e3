/*
 * Data binding for the progress_bar_v2_view layout. It is created by inflating that layout through
 * DataBindingUtil or by binding an already inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ProgressBarV2ViewBinding extends ViewDataBinding {

    public ProgressBarV2ViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static ProgressBarV2ViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.progress_bar_v2_view, parent, attachToParent);
    }

    public static ProgressBarV2ViewBinding inflate(LayoutInflater inflater) {
        // No parent and false, so the root is left detached.
        return inflate(inflater, null, false);
    }

    public static ProgressBarV2ViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
