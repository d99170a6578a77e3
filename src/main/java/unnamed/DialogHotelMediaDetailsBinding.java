/*
 * Gives typed access to the dialog_hotel_media_details layout, either inflating it together with
 * its binding or attaching a binding to a root view already made from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DialogHotelMediaDetailsBinding extends ViewDataBinding {

    public DialogHotelMediaDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the observable field count, so nothing is watched for changes.
        super(bindingComponent, root, 0);
    }

    public static DialogHotelMediaDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_hotel_media_details, parent, attachToParent);
    }

    public static DialogHotelMediaDetailsBinding inflate(LayoutInflater inflater) {
        // Without a parent the root is left unattached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static DialogHotelMediaDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
