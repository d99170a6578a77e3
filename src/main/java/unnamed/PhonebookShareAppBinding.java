/*
 * Typed data binding for the phonebook_share_app layout. The static inflate methods build the view
 * tree along with its binding, and bind wraps a view that was already inflated from this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PhonebookShareAppBinding extends ViewDataBinding {

    public PhonebookShareAppBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding that this binding watches no observable local fields.
        super(bindingComponent, root, 0);
    }

    public PhonebookShareAppBinding(DataBindingComponent bindingComponent, View[] roots) {
        // When a layout has several roots, only the first is kept; an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static PhonebookShareAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.phonebook_share_app, parent, attachToParent);
    }

    public static PhonebookShareAppBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root is left detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static PhonebookShareAppBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
