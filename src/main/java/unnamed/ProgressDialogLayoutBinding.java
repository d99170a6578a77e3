/*
 * Data binding for the progress_dialog_layout layout. It is obtained either by inflating the
 * layout through DataBindingUtil or by binding a view inflated from it elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ProgressDialogLayoutBinding extends ViewDataBinding {

    public ProgressDialogLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(bindingComponent, root, 0);
    }

    public static ProgressDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.progress_dialog_layout, parent, attachToParent);
    }

    public static ProgressDialogLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent and false leave the inflated root unattached.
        return inflate(inflater, null, false);
    }

    public static ProgressDialogLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
