/*
 * Binding for layout faq_tnc_fragment without view fields. inflate builds the tree through
 * DataBindingUtil and bind wraps an existing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FaqTncFragmentBinding extends ViewDataBinding {

    public FaqTncFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are tracked by this binding.
        super(bindingComponent, root, 0);
    }

    public static FaqTncFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.faq_tnc_fragment, parent, attachToParent);
    }

    public static FaqTncFragmentBinding inflate(LayoutInflater inflater) {
        // Leaves the root unattached; the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    public static FaqTncFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
