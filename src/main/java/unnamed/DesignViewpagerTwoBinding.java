/*
 * Typed data-binding handle for layout design_viewpager_two, with a second constructor for callers
 * that hand over an array of root views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignViewpagerTwoBinding extends ViewDataBinding {

    public DesignViewpagerTwoBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the local observable field count passed to the base class.
        super(bindingComponent, root, 0);
    }

    public DesignViewpagerTwoBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used and any later ones are ignored; an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static DesignViewpagerTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_viewpager_two, parent, attachToParent);
    }

    public static DesignViewpagerTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignViewpagerTwoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
