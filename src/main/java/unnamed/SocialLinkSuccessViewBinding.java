/*
 * Data binding for the social_link_success_view layout. It is obtained by inflating the layout
 * through DataBindingUtil, with an optional parent, or by binding a view that was already inflated
 * from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SocialLinkSuccessViewBinding extends ViewDataBinding {

    public SocialLinkSuccessViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static SocialLinkSuccessViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.social_link_success_view, parent, attachToParent);
    }

    public static SocialLinkSuccessViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * For a view already built from social_link_success_view, DataBindingUtil returns that view's
     * binding or creates one.
     */
    public static SocialLinkSuccessViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
