/*
 * Data binding for the fragment_linking_wallet layout. Its static factories inflate the layout or
 * bind an inflated view through DataBindingUtil, and it holds no view fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentLinkingWalletBinding extends ViewDataBinding {

    public FragmentLinkingWalletBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
    }

    public static FragmentLinkingWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_linking_wallet, parent, attachToParent);
    }

    public static FragmentLinkingWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLinkingWalletBinding bind(View view) {
        // Takes a view already inflated from this layout and returns its binding.
        return DataBindingUtil.bind(view);
    }
}
