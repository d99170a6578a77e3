/*
 * Binding for collapsing_toolbar_bottom_sheet_container, declaring no observed fields. inflate and
 * bind go through DataBindingUtil, which picks the class registered for that layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CollapsingToolbarBottomSheetContainerBinding extends ViewDataBinding {

    public CollapsingToolbarBottomSheetContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static CollapsingToolbarBottomSheetContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to this type by the generic return of DataBindingUtil.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.collapsing_toolbar_bottom_sheet_container, parent, attachToParent);
    }

    public static CollapsingToolbarBottomSheetContainerBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout params are dropped and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static CollapsingToolbarBottomSheetContainerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
