/*
 * Wraps the hotel_mrc_row_select_lay layout in a data-binding object that exposes only its root
 * view. Callers either inflate a fresh view through inflate or attach to an already inflated one
 * through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelMrcRowSelectLayBinding extends ViewDataBinding {

    public HotelMrcRowSelectLayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelMrcRowSelectLayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates a new view and returns its binding. With attachToParent true the view is added
        // to parent at once; otherwise parent only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_row_select_lay, parent, attachToParent);
    }

    public static HotelMrcRowSelectLayBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater makes no layout params for the root from its XML, so
        // the caller sets them and adds the view itself.
        return inflate(inflater, null, false);
    }

    public static HotelMrcRowSelectLayBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
