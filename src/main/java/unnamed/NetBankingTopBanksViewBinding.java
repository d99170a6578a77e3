/*
 * Typed handle for the net_banking_top_banks_view layout: inflate builds the tree through
 * DataBindingUtil, bind adopts a view already inflated from it, and only the root is reachable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class NetBankingTopBanksViewBinding extends ViewDataBinding {

    public NetBankingTopBanksViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static NetBankingTopBanksViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.net_banking_top_banks_view, parent, attachToParent);
    }

    public static NetBankingTopBanksViewBinding inflate(LayoutInflater inflater) {
        // With a null parent the root stays unattached and gets no parent's layout params.
        return inflate(inflater, null, false);
    }

    public static NetBankingTopBanksViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
