/*
 * Gives typed access to the stay_type_item_view layout. The inflate overloads create the view tree
 * with its binding through DataBindingUtil, and bind attaches a binding to a tree already inflated
 * from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class StayTypeItemViewBinding extends ViewDataBinding {

    public StayTypeItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: the binding tracks no observable variables.
        super(bindingComponent, root, 0);
    }

    public static StayTypeItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.stay_type_item_view, parent, attachToParent);
    }

    public static StayTypeItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StayTypeItemViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
