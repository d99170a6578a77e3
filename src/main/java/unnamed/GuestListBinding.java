/*
 * Data binding for the view_guest_list layout. Each inflate overload creates the view and its
 * binding in one DataBindingUtil call, and bind returns the binding of a view that was already
 * inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class GuestListBinding extends ViewDataBinding {

    public GuestListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, so ViewDataBinding has nothing to register for changes.
        super(bindingComponent, root, 0);
    }

    public static GuestListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_guest_list, parent, attachToParent);
    }

    public static GuestListBinding inflate(LayoutInflater inflater) {
        // The returned root is detached and has no parent layout params, so the caller attaches
        // it.
        return inflate(inflater, null, false);
    }

    public static GuestListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
