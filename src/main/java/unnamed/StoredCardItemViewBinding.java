/*
 * Typed binding for the stored_card_item_view layout. Callers get it from one of the inflate
 * overloads, or from bind on a view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class StoredCardItemViewBinding extends ViewDataBinding {

    public StoredCardItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 as the local field count means the binding watches no observable variables,
        // and this class keeps no view fields of its own.
        super(bindingComponent, root, 0);
    }

    public static StoredCardItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.stored_card_item_view, parent, attachToParent);
    }

    public static StoredCardItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StoredCardItemViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
