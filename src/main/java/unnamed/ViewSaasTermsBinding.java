/*
 * Data binding for the terms layout, with no view fields. It is created through DataBindingUtil by
 * inflating the layout or by binding a view that was already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewSaasTermsBinding extends ViewDataBinding {

    /**
     * Stores the root with zero observed fields.
     */
    public ViewSaasTermsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * A non-null parent lends layout params, and attachToParent adds the root to it.
     */
    public static ViewSaasTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_saas_terms, parent, attachToParent);
    }

    /**
     * Detached inflate with no parent.
     */
    public static ViewSaasTermsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds an existing view from this layout.
     */
    public static ViewSaasTermsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
