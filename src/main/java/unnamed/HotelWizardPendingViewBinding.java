/*
 * Binds the hotel_wizard_pending_view layout: inflate builds new views with their binding, and
 * bind returns the binding for an inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelWizardPendingViewBinding extends ViewDataBinding {

    public HotelWizardPendingViewBinding(DataBindingComponent bindingComponent, View root) {
        // Watches no observable fields, as the 0 says.
        super(bindingComponent, root, 0);
    }

    public static HotelWizardPendingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_wizard_pending_view, parent, attachToParent);
    }

    public static HotelWizardPendingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelWizardPendingViewBinding bind(View view) {
        // Returns the binding already on the view when there is one, so repeated calls share it.
        return DataBindingUtil.bind(view);
    }
}
