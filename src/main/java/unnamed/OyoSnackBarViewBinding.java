/*
 * Data-binding class for the oyo_snack_bar_view layout with no variables or view fields; it only
 * inflates or wraps that layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class OyoSnackBarViewBinding extends ViewDataBinding {

    public OyoSnackBarViewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, so nothing here is tracked for rebinding.
        super(bindingComponent, root, 0);
    }

    public static OyoSnackBarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.oyo_snack_bar_view, parent, attachToParent);
    }

    public static OyoSnackBarViewBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller gets a detached root to add itself.
        return inflate(inflater, null, false);
    }

    public static OyoSnackBarViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
