/*
 * Binding for the fragment_transactions layout. The factories go through DataBindingUtil, which
 * picks the generated binding by layout ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentTransactionsBinding extends ViewDataBinding {

    public FragmentTransactionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static FragmentTransactionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding type is inferred from this method's return type, so the layout's generated
        // binding must be this class; otherwise the return throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, parent, attachToParent);
    }

    public static FragmentTransactionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTransactionsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
