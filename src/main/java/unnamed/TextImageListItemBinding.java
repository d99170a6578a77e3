/*
 * Typed entry points to the data binding of the text_image_list_item layout. inflate goes through
 * DataBindingUtil by layout id, its short form passes no parent and no attaching, and bind wraps a
 * view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class TextImageListItemBinding extends ViewDataBinding {

    public TextImageListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static TextImageListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.text_image_list_item, parent, attachToParent);
    }

    public static TextImageListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextImageListItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
