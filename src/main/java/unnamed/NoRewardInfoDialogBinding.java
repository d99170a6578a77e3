/*
 * Gives typed access to the no_reward_info_dialog layout through the data binding library: inflate
 * creates the views and their binding together, while bind reuses or creates the binding for a
 * view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class NoRewardInfoDialogBinding extends ViewDataBinding {

    public NoRewardInfoDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base binding that there are no observable fields to watch.
        super(bindingComponent, root, 0);
    }

    public static NoRewardInfoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.no_reward_info_dialog, parent, attachToParent);
    }

    public static NoRewardInfoDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is not attached, and its layout_ attributes are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    public static NoRewardInfoDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
