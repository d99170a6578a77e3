/*
 * Binds the activity_cancel_account layout. The inflate overloads and bind reach DataBindingUtil,
 * and the constructor registers no observed fields with ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityCancelAccountBinding extends ViewDataBinding {

    public ActivityCancelAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityCancelAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cancel_account, parent, attachToParent);
    }

    public static ActivityCancelAccountBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the caller must place the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static ActivityCancelAccountBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
