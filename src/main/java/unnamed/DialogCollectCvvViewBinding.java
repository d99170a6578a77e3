/*
 * Provides the binding for the dialog_collect_cvv_view layout, created when the layout is inflated
 * through it or looked up from an existing root view with bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DialogCollectCvvViewBinding extends ViewDataBinding {

    public DialogCollectCvvViewBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 0 observable fields, so no data changes are watched.
        super(bindingComponent, root, 0);
    }

    public static DialogCollectCvvViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_collect_cvv_view, parent, attachToParent);
    }

    public static DialogCollectCvvViewBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller adds the returned root wherever it belongs.
        return inflate(inflater, null, false);
    }

    public static DialogCollectCvvViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
