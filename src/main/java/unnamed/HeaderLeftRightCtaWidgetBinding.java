/*
 * Data binding for the header_left_right_cta_widget layout. The inflate overloads create the
 * widget view and its binding through DataBindingUtil, and bind gets the binding of a widget view
 * that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HeaderLeftRightCtaWidgetBinding extends ViewDataBinding {

    public HeaderLeftRightCtaWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // The zero is the count of observable local fields, of which this binding has none.
        super(bindingComponent, root, 0);
    }

    public static HeaderLeftRightCtaWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.header_left_right_cta_widget, parent, attachToParent);
    }

    public static HeaderLeftRightCtaWidgetBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached and without parent layout params, so the caller must add
        // it.
        return inflate(inflater, null, false);
    }

    public static HeaderLeftRightCtaWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
