/*
 * Creates or finds the data binding for the design_otp layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignOtpBinding extends ViewDataBinding {

    public DesignOtpBinding(DataBindingComponent bindingComponent, View root) {
        // The zero count means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static DesignOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the new root is placed inside parent.
        return DataBindingUtil.inflate(inflater, R.layout.design_otp, parent, attachToParent);
    }

    public static DesignOtpBinding inflate(LayoutInflater inflater) {
        // Short form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static DesignOtpBinding bind(View view) {
        // Returns the view's existing binding if it has one.
        return DataBindingUtil.bind(view);
    }
}
