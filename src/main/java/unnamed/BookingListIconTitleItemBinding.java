/*
 * Data binding for the booking_list_icon_title_item layout with no view fields of its own, so
 * views are reached from the root. All entry points defer to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BookingListIconTitleItemBinding extends ViewDataBinding {

    public BookingListIconTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static BookingListIconTitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.booking_list_icon_title_item, parent, attachToParent);
    }

    public static BookingListIconTitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Reuses the binding already stored on the view when one exists; otherwise it builds one for
     * the view.
     */
    public static BookingListIconTitleItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
