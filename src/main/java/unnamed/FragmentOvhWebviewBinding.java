/*
 * Binds the fragment_ovh_webview layout. Both inflation and binding of existing views are handed
 * to DataBindingUtil, and no view fields are kept.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentOvhWebviewBinding extends ViewDataBinding {

    public FragmentOvhWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so nothing is watched for changes.
        super(bindingComponent, root, 0);
    }

    public static FragmentOvhWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ovh_webview, parent, attachToParent);
    }

    public static FragmentOvhWebviewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated detached and the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static FragmentOvhWebviewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
