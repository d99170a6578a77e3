/*
 * Data-binding class for the webview activity layout: the static methods inflate that layout, or
 * bind a view already inflated from it, through DataBindingUtil, which calls the public
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityWebviewBinding extends ViewDataBinding {

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields, so this binding watches none.
        super(bindingComponent, root, 0);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_webview, parent, attachToParent);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebviewBinding bind(View view) {
        // The view must be inflated from this layout for this binding type to come back.
        return DataBindingUtil.bind(view);
    }
}
