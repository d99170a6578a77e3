/*
 * Typed data-binding handle for layout design_widget_rating, built by DataBindingUtil through
 * inflate or bind, plus a constructor for an array of roots.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWidgetRatingBinding extends ViewDataBinding {

    public DesignWidgetRatingBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the local observable field count given to the base class.
        super(bindingComponent, root, 0);
    }

    public DesignWidgetRatingBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is bound; an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static DesignWidgetRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_widget_rating, parent, attachToParent);
    }

    public static DesignWidgetRatingBinding inflate(LayoutInflater inflater) {
        // Null parent and attach false return a detached root whose layout params the caller
        // supplies.
        return inflate(inflater, null, false);
    }

    public static DesignWidgetRatingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
