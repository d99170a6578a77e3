package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BcpBookingRatingBottomViewBinding extends ViewDataBinding {

    public BcpBookingRatingBottomViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static BcpBookingRatingBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bcp_booking_rating_bottom_view, parent, attachToParent);
    }

    public static BcpBookingRatingBottomViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BcpBookingRatingBottomViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
