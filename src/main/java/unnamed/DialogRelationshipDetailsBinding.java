/*
 * Supplies typed access to the dialog_relationship_details layout: inflate builds the views with
 * their binding, and bind returns the binding for an existing root view of that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DialogRelationshipDetailsBinding extends ViewDataBinding {

    public DialogRelationshipDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding registers no observable fields.
        super(bindingComponent, root, 0);
    }

    public static DialogRelationshipDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_relationship_details, parent, attachToParent);
    }

    public static DialogRelationshipDetailsBinding inflate(LayoutInflater inflater) {
        // The returned root is not attached to any parent and carries no parent layout params.
        return inflate(inflater, null, false);
    }

    public static DialogRelationshipDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
