/*
 * Binding for the default_share_btn layout. inflate builds the view tree from the layout, bind
 * wraps one already built, and both rely on DataBindingUtil to create the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DefaultShareBtnBinding extends ViewDataBinding {

    public DefaultShareBtnBinding(DataBindingComponent bindingComponent, View root) {
        // Passing zero tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, root, 0);
    }

    public static DefaultShareBtnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.default_share_btn, parent, attachToParent);
    }

    public static DefaultShareBtnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultShareBtnBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
