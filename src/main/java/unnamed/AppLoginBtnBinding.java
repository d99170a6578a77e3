/*
 * Data binding class for the app_login_btn layout. DataBindingUtil either inflates or binds the
 * view and returns an instance of this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class AppLoginBtnBinding extends ViewDataBinding {

    public AppLoginBtnBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of local fields this binding observes.
        super(bindingComponent, root, 0);
    }

    public static AppLoginBtnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.app_login_btn, parent, attachToParent);
    }

    public static AppLoginBtnBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is left detached and its layout params are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    public static AppLoginBtnBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
