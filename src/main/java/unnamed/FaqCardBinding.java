/*
 * Binding for layout faq_card. inflate creates the view tree through DataBindingUtil, and bind
 * wraps an existing faq_card root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FaqCardBinding extends ViewDataBinding {

    public FaqCardBinding(DataBindingComponent bindingComponent, View root) {
        // Passes zero observable fields, so no property changes are watched.
        super(bindingComponent, root, 0);
    }

    public static FaqCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.faq_card, parent, attachToParent);
    }

    public static FaqCardBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout params from the XML are ignored.
        return inflate(inflater, null, false);
    }

    public static FaqCardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
