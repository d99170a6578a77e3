/*
 * Creates the data binding for the left-right text view layout, by inflating it or by binding a
 * view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LeftRightTextViewBinding extends ViewDataBinding {

    public LeftRightTextViewBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 as the count of observable fields to watch.
        super(bindingComponent, root, 0);
    }

    public static LeftRightTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.left_right_text_view, parent, attachToParent);
    }

    public static LeftRightTextViewBinding inflate(LayoutInflater inflater) {
        // Inflates detached, leaving placement in a container to the caller.
        return inflate(inflater, null, false);
    }

    public static LeftRightTextViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
