/*
 * Data binding for the image_report_bottom_sheet_fragment layout, made either by inflating the
 * layout here or by binding a view tree that was inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ImageReportBottomSheetFragmentBinding extends ViewDataBinding {

    public ImageReportBottomSheetFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ImageReportBottomSheetFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.image_report_bottom_sheet_fragment, parent, attachToParent);
    }

    public static ImageReportBottomSheetFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageReportBottomSheetFragmentBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already attached to this view when there is
        // one, so repeated calls do not create new bindings.
        return DataBindingUtil.bind(view);
    }
}
