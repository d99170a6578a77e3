package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ForgotPasswordViewBinding extends ViewDataBinding {

    public ForgotPasswordViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ForgotPasswordViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.forgot_password_view, parent, attachToParent);
    }

    public static ForgotPasswordViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ForgotPasswordViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
