/*
 * Data binding for the show_more_view layout. It is created from the layout resource with
 * DataBindingUtil, either inflated fresh or bound onto a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ShowMoreViewBinding extends ViewDataBinding {

    public ShowMoreViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ShowMoreViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to parent. When it is false, parent only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.show_more_view, parent, attachToParent);
    }

    public static ShowMoreViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShowMoreViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
