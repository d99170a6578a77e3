/*
 * Data-binding class for the consent_view layout; the inflate overloads and bind produce it
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ConsentViewBinding extends ViewDataBinding {

    public ConsentViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero is the count of local observable fields, so this binding tracks none.
        super(bindingComponent, root, 0);
    }

    public static ConsentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.consent_view, parent, attachToParent);
    }

    public static ConsentViewBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ConsentViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
