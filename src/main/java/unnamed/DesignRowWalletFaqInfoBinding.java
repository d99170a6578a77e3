/*
 * Typed data-binding handle for layout design_row_wallet_faq_info, created by inflating it through
 * DataBindingUtil or by binding an already inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowWalletFaqInfoBinding extends ViewDataBinding {

    public DesignRowWalletFaqInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 tells the base class this binding has no observable local fields to watch.
        super(bindingComponent, root, 0);
    }

    public static DesignRowWalletFaqInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_row_wallet_faq_info, parent, attachToParent);
    }

    public static DesignRowWalletFaqInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignRowWalletFaqInfoBinding bind(View view) {
        // The generic return is cast to this class, so passing a view of another layout throws
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
