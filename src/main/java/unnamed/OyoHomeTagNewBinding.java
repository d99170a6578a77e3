/*
 * Data-binding class for the view_oyo_home_tag_new layout with no variables or view fields; it
 * only inflates or wraps that layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class OyoHomeTagNewBinding extends ViewDataBinding {

    public OyoHomeTagNewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, so nothing here is tracked for rebinding.
        super(bindingComponent, root, 0);
    }

    public static OyoHomeTagNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_oyo_home_tag_new, parent, attachToParent);
    }

    public static OyoHomeTagNewBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller gets a detached root to add itself.
        return inflate(inflater, null, false);
    }

    public static OyoHomeTagNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
