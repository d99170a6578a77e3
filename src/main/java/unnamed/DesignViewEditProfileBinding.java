/*
 * Typed data-binding handle for layout design_view_edit_profile, obtained through DataBindingUtil
 * either by inflating the layout or by binding a view from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignViewEditProfileBinding extends ViewDataBinding {

    public DesignViewEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Registers zero observable local fields with ViewDataBinding.
        super(bindingComponent, root, 0);
    }

    public static DesignViewEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_view_edit_profile, parent, attachToParent);
    }

    public static DesignViewEditProfileBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach; the root comes back
        // detached.
        return inflate(inflater, null, false);
    }

    public static DesignViewEditProfileBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
