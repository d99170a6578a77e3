/*
 * Binding for the default_share_btn_new layout, created by inflating the layout or by binding a
 * view inflated from it, with DataBindingUtil doing the work in each case.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DefaultShareBtnNewBinding extends ViewDataBinding {

    public DefaultShareBtnNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static DefaultShareBtnNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the parent only supplies layout params; the caller adds
        // the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.default_share_btn_new, parent, attachToParent);
    }

    public static DefaultShareBtnNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultShareBtnNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
