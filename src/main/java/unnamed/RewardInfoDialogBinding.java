/*
 * Binding for reward_info_dialog, produced by DataBindingUtil from a fresh inflation or from a
 * view inflated earlier.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RewardInfoDialogBinding extends ViewDataBinding {

    public RewardInfoDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static RewardInfoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root joins the parent at once; with false the parent only
        // shapes its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.reward_info_dialog, parent, attachToParent);
    }

    public static RewardInfoDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RewardInfoDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
