/*
 * Wraps the offers_bottom_sheet layout in a binding: inflate creates the sheet's views and binding
 * together, and bind returns the binding for a view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class OffersBottomSheetBinding extends ViewDataBinding {

    public OffersBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static OffersBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.offers_bottom_sheet, parent, attachToParent);
    }

    public static OffersBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, which suits a sheet whose dialog adds the
        // content view later.
        return inflate(inflater, null, false);
    }

    public static OffersBottomSheetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
