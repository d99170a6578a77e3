/*
 * Binding for the promotions_dialog layout. Callers get it from an inflate method or from bind,
 * both of which delegate to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PromotionsDialogBinding extends ViewDataBinding {

    public PromotionsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields, so 0 is passed up.
        super(bindingComponent, root, 0);
    }

    public static PromotionsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.promotions_dialog, parent, attachToParent);
    }

    public static PromotionsDialogBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static PromotionsDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
