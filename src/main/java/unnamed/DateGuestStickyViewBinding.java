/*
 * Binds the date_guest_sticky_view layout. Callers either inflate a new view tree through the two
 * inflate overloads or attach to an existing one with bind, both by way of DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DateGuestStickyViewBinding extends ViewDataBinding {

    public DateGuestStickyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static DateGuestStickyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.date_guest_sticky_view, parent, attachToParent);
    }

    public static DateGuestStickyViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    public static DateGuestStickyViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
