/*
 * Data binding for the header_background_view layout. The inflate overloads create the view and
 * its binding together through DataBindingUtil, while bind returns the binding of a view that was
 * already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HeaderBackgroundViewBinding extends ViewDataBinding {

    public HeaderBackgroundViewBinding(DataBindingComponent bindingComponent, View root) {
        // This layout has no observable local fields, so zero is passed to ViewDataBinding.
        super(bindingComponent, root, 0);
    }

    public static HeaderBackgroundViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.header_background_view, parent, attachToParent);
    }

    public static HeaderBackgroundViewBinding inflate(LayoutInflater inflater) {
        // The caller gets a detached root that has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static HeaderBackgroundViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
