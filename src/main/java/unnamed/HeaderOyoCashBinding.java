/*
 * Data binding for the header_oyo_cash layout. The inflate overloads build the view and its
 * binding through DataBindingUtil, and bind returns the binding of a view that is already
 * inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HeaderOyoCashBinding extends ViewDataBinding {

    public HeaderOyoCashBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observable local fields, so the count given to ViewDataBinding is zero.
        super(bindingComponent, root, 0);
    }

    public static HeaderOyoCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.header_oyo_cash, parent, attachToParent);
    }

    public static HeaderOyoCashBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent, so it is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static HeaderOyoCashBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
