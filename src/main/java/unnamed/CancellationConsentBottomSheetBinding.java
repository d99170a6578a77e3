/*
 * Data-binding class for the cancellation_consent_bottom_sheet layout. The inflate overloads
 * create the sheet's views and binding in one call, under a parent or detached. bind attaches a
 * binding to a tree inflated elsewhere, and the constructor declares no observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CancellationConsentBottomSheetBinding extends ViewDataBinding {

    public CancellationConsentBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static CancellationConsentBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cancellation_consent_bottom_sheet, parent, attachToParent);
    }

    public static CancellationConsentBottomSheetBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static CancellationConsentBottomSheetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
