/*
 * Data binding for the social_login_loader_view layout. The inflate overloads create it through
 * DataBindingUtil from that layout resource, and bind wraps a view that was inflated earlier.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SocialLoginLoaderViewBinding extends ViewDataBinding {

    public SocialLoginLoaderViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static SocialLoginLoaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params, and it also receives the root as a child when
        // attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.social_login_loader_view, parent, attachToParent);
    }

    public static SocialLoginLoaderViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SocialLoginLoaderViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
