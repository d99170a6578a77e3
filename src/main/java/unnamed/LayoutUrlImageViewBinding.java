/*
 * Makes the data binding for the URL image view layout by inflating it or by wrapping an existing
 * view from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutUrlImageViewBinding extends ViewDataBinding {

    public LayoutUrlImageViewBinding(DataBindingComponent bindingComponent, View root) {
        // A field count of 0 means no observable data is watched.
        super(bindingComponent, root, 0);
    }

    public static LayoutUrlImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_url_image_view, parent, attachToParent);
    }

    public static LayoutUrlImageViewBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    public static LayoutUrlImageViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
