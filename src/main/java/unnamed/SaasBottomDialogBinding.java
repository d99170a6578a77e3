/*
 * Binding for saas_bottom_dialog, created by DataBindingUtil from a new inflation or from a view
 * already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SaasBottomDialogBinding extends ViewDataBinding {

    public SaasBottomDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static SaasBottomDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.saas_bottom_dialog, parent, attachToParent);
    }

    public static SaasBottomDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to show or add the returned
        // root.
        return inflate(inflater, null, false);
    }

    public static SaasBottomDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
