/*
 * Supplies the binding for the dialog_gstn_submission layout, made either while inflating that
 * layout or afterwards from its root view through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DialogGstnSubmissionBinding extends ViewDataBinding {

    public DialogGstnSubmissionBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, as the 0 count shows.
        super(bindingComponent, root, 0);
    }

    public static DialogGstnSubmissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_gstn_submission, parent, attachToParent);
    }

    public static DialogGstnSubmissionBinding inflate(LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attach, which leaves the returned root
        // detached.
        return inflate(inflater, null, false);
    }

    public static DialogGstnSubmissionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
