/*
 * Binding for item_upload_image_view; DataBindingUtil resolves the layout and the binding, while
 * these methods just name the layout and the result type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemUploadImageViewBinding extends ViewDataBinding {

    public ItemUploadImageViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero means no observable local fields.
        super(bindingComponent, root, 0);
    }

    public static ItemUploadImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_upload_image_view, parent, attachToParent);
    }

    public static ItemUploadImageViewBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root's own XML layout attributes are dropped.
        return inflate(inflater, null, false);
    }

    public static ItemUploadImageViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
