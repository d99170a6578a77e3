/*
 * Data binding for the generic banner layout that holds no view fields. Callers inflate or bind it
 * through DataBindingUtil and reach the views through the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewGenericBannerBinding extends ViewDataBinding {

    public ViewGenericBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * A given parent supplies the root's layout params. attachToParent then also adds the root to
     * it.
     */
    public static ViewGenericBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_generic_banner, parent, attachToParent);
    }

    /**
     * Detached inflate: there is no parent, so the caller attaches the root.
     */
    public static ViewGenericBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static ViewGenericBannerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
