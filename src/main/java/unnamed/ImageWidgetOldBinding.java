/*
 * Typed data binding for the image_widget_old layout, created either by inflating the layout or by
 * binding views inflated beforehand.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ImageWidgetOldBinding extends ViewDataBinding {

    public ImageWidgetOldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ImageWidgetOldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to parent during inflation. When it is
        // false, parent is only used to build the root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.image_widget_old, parent, attachToParent);
    }

    public static ImageWidgetOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageWidgetOldBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
