/*
 * Inflates or binds the bcp_rating_positive_dialog layout as a data binding with no view fields of
 * its own, so callers reach its views through the root. Both inflate overloads and bind go through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BcpRatingPositiveDialogBinding extends ViewDataBinding {

    public BcpRatingPositiveDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static BcpRatingPositiveDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bcp_rating_positive_dialog, parent, attachToParent);
    }

    public static BcpRatingPositiveDialogBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a parent, and the
        // caller must add it to a container.
        return inflate(inflater, null, false);
    }

    public static BcpRatingPositiveDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
