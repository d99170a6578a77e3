/*
 * Typed data-binding handle for layout design_row_wallet_faq; callers get instances from the
 * inflate overloads or bind, which delegate to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowWalletFaqBinding extends ViewDataBinding {

    public DesignRowWalletFaqBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static DesignRowWalletFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation and binding creation happen together inside DataBindingUtil for
        // R.layout.design_row_wallet_faq.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_wallet_faq, parent, attachToParent);
    }

    public static DesignRowWalletFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignRowWalletFaqBinding bind(View view) {
        // If the view already carries a binding, DataBindingUtil returns that one rather than
        // creating another.
        return DataBindingUtil.bind(view);
    }
}
