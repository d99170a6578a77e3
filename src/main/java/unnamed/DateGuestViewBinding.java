/*
 * Data binding for the date_guest_view layout, created by inflating it or by binding a view
 * already built from it; every entry point delegates to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DateGuestViewBinding extends ViewDataBinding {

    public DateGuestViewBinding(DataBindingComponent bindingComponent, View root) {
        // The zero passed on is the count of observable local fields this binding watches, so it
        // tracks none.
        super(bindingComponent, root, 0);
    }

    public static DateGuestViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.date_guest_view, parent, attachToParent);
    }

    public static DateGuestViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DateGuestViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
