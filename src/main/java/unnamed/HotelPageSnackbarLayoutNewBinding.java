/*
 * Gives a data-binding handle to views inflated from hotel_page_snackbar_layout_new. No children
 * are named, so callers work through getRoot().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelPageSnackbarLayoutNewBinding extends ViewDataBinding {

    public HotelPageSnackbarLayoutNewBinding(DataBindingComponent bindingComponent, View root) {
        // Registers no observable fields.
        super(bindingComponent, root, 0);
    }

    public static HotelPageSnackbarLayoutNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies the root's layout params; attachToParent true also adds the
        // root to it immediately.
        return DataBindingUtil.inflate(inflater, R.layout.hotel_page_snackbar_layout_new, parent, attachToParent);
    }

    public static HotelPageSnackbarLayoutNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelPageSnackbarLayoutNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
