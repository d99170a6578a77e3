/*
 * Binds the dialog_faq_tnc layout: inflate creates the views and their binding in one step, and
 * bind returns the binding for a root view inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DialogFaqTncBinding extends ViewDataBinding {

    public DialogFaqTncBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable fields to watch.
        super(bindingComponent, root, 0);
    }

    public static DialogFaqTncBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_faq_tnc, parent, attachToParent);
    }

    public static DialogFaqTncBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static DialogFaqTncBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
