/*
 * Wraps the design_rate_booking_experience layout in a data binding created through
 * DataBindingUtil, either by inflation or by binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRateBookingExperienceBinding extends ViewDataBinding {

    public DesignRateBookingExperienceBinding(DataBindingComponent bindingComponent, View root) {
        // Passing zero means no observable fields are watched for changes.
        super(bindingComponent, root, 0);
    }

    public static DesignRateBookingExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent before returning.
        return DataBindingUtil.inflate(inflater, R.layout.design_rate_booking_experience, parent, attachToParent);
    }

    public static DesignRateBookingExperienceBinding inflate(LayoutInflater inflater) {
        // Returns a root with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static DesignRateBookingExperienceBinding bind(View view) {
        // Gives back the existing binding when the view already has one.
        return DataBindingUtil.bind(view);
    }
}
