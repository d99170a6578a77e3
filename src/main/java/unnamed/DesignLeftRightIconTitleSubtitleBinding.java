/*
 * Binds the design_left_right_icon_title_subtitle layout; DataBindingUtil inflates or binds it,
 * and the array constructor funnels into the single-root constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignLeftRightIconTitleSubtitleBinding extends ViewDataBinding {

    public DesignLeftRightIconTitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field count: nothing is observed.
        super(bindingComponent, root, 0);
    }

    public DesignLeftRightIconTitleSubtitleBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] becomes the root; extra roots are ignored and an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static DesignLeftRightIconTitleSubtitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached to parent only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.design_left_right_icon_title_subtitle, parent, attachToParent);
    }

    public static DesignLeftRightIconTitleSubtitleBinding inflate(LayoutInflater inflater) {
        // No parent given, so the result stays detached.
        return inflate(inflater, null, false);
    }

    public static DesignLeftRightIconTitleSubtitleBinding bind(View view) {
        // Reuses a binding already attached to the view.
        return DataBindingUtil.bind(view);
    }
}
