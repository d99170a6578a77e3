/*
 * Typed data-binding wrapper for the bottom sheet dialog view layout. The static inflate and bind
 * helpers delegate to DataBindingUtil, which creates the binding for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BottomSheetDialogViewBinding extends ViewDataBinding {

    public BottomSheetDialogViewBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the count of observable fields this binding watches, and it watches
        // none.
        super(bindingComponent, root, 0);
    }

    public static BottomSheetDialogViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_view, parent, attachToParent);
    }

    public static BottomSheetDialogViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static BottomSheetDialogViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
