/*
 * Wraps the one_liner_listing layout in a binding: inflate creates the views and binding together,
 * and bind returns the binding for a view already inflated from that layout. A second constructor
 * accepts an array of roots.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class OneLinerListingBinding extends ViewDataBinding {

    public OneLinerListingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public OneLinerListingBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is bound and any others are ignored; an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static OneLinerListingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.one_liner_listing, parent, attachToParent);
    }

    public static OneLinerListingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is returned unattached and its layout params are left
        // unresolved.
        return inflate(inflater, null, false);
    }

    public static OneLinerListingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
