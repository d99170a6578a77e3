/*
 * Binds the activity_reset_password layout. Inflation and binding pass through DataBindingUtil,
 * and the constructor gives ViewDataBinding zero observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityResetPasswordBinding extends ViewDataBinding {

    public ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, parent, attachToParent);
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityResetPasswordBinding bind(View view) {
        // The result is returned as this class, so a view from another binding layout fails with
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
