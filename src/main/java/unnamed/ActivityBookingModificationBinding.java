/*
 * Binds the activity_booking_modification layout. The one-argument inflate delegates to the
 * three-argument one, and inflate and bind both go through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityBookingModificationBinding extends ViewDataBinding {

    public ActivityBookingModificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityBookingModificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_booking_modification, parent, attachToParent);
    }

    public static ActivityBookingModificationBinding inflate(LayoutInflater inflater) {
        // Passing no parent and false leaves the root view detached, for the caller to add where
        // it needs.
        return inflate(inflater, null, false);
    }

    public static ActivityBookingModificationBinding bind(View view) {
        // The result is returned as this class, so a view inflated from another binding layout
        // fails with ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
