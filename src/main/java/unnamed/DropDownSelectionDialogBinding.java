/*
 * Gives typed access to the drop-down selection dialog layout through data binding: the inflate
 * forms build the view tree together with its binding, and bind wraps a view already inflated from
 * that layout. The binding has no child view fields, so callers reach inner views through the
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DropDownSelectionDialogBinding extends ViewDataBinding {

    public DropDownSelectionDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed on tells the base class that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
    }

    public static DropDownSelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.drop_down_selection_dialog, parent, attachToParent);
    }

    public static DropDownSelectionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DropDownSelectionDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
