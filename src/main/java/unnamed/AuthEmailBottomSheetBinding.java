/*
 * Binding for the auth_email_bottom_sheet layout: both inflate forms go through DataBindingUtil
 * with that layout id, and bind wraps a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class AuthEmailBottomSheetBinding extends ViewDataBinding {

    public AuthEmailBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields the binding tracks, so none are watched.
        super(bindingComponent, root, 0);
    }

    public static AuthEmailBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.auth_email_bottom_sheet, parent, attachToParent);
    }

    public static AuthEmailBottomSheetBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static AuthEmailBottomSheetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
