/*
 * Binds the chip_item layout with no observed fields, exposing only its root view; inflate creates
 * the view, bind wraps one already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ChipItemBinding extends ViewDataBinding {

    public ChipItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ChipItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.chip_item, parent, attachToParent);
    }

    public static ChipItemBinding inflate(LayoutInflater inflater) {
        // The view is built without a parent and left unattached, so the caller must add it.
        return inflate(inflater, null, false);
    }

    public static ChipItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
