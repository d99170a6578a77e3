/*
 * Offers the binding for the dialog_media_upload_fragment layout: inflate builds views and binding
 * together, and bind fetches or makes the binding for an existing root view of that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DialogMediaUploadFragmentBinding extends ViewDataBinding {

    public DialogMediaUploadFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are registered by this binding.
        super(bindingComponent, root, 0);
    }

    public static DialogMediaUploadFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_media_upload_fragment, parent, attachToParent);
    }

    public static DialogMediaUploadFragmentBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent returns a detached root that the caller must place itself.
        return inflate(inflater, null, false);
    }

    public static DialogMediaUploadFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
