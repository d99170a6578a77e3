package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentBookingModificationNewThemeBinding extends ViewDataBinding {

    public FragmentBookingModificationNewThemeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static FragmentBookingModificationNewThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_booking_modification_new_theme, parent, attachToParent);
    }

    public static FragmentBookingModificationNewThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBookingModificationNewThemeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
