/*
 * Binds the activity_m_webview layout through DataBindingUtil. The short inflate delegates to the
 * full one, and bind wraps an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityMWebviewBinding extends ViewDataBinding {

    public ActivityMWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of 0 means this binding observes no fields.
        super(bindingComponent, root, 0);
    }

    public static ActivityMWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_m_webview, parent, attachToParent);
    }

    public static ActivityMWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMWebviewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
