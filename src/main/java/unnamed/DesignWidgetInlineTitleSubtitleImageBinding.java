/*
 * Typed data-binding handle for layout design_widget_inline_title_subtitle_image, obtained through
 * DataBindingUtil; its array constructor binds only the first root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWidgetInlineTitleSubtitleImageBinding extends ViewDataBinding {

    public DesignWidgetInlineTitleSubtitleImageBinding(DataBindingComponent bindingComponent, View root) {
        // Registers zero local observable fields with the base class.
        super(bindingComponent, root, 0);
    }

    public DesignWidgetInlineTitleSubtitleImageBinding(DataBindingComponent bindingComponent, View[] roots) {
        // roots[0] becomes the single root; later entries are dropped and an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static DesignWidgetInlineTitleSubtitleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_widget_inline_title_subtitle_image, parent, attachToParent);
    }

    public static DesignWidgetInlineTitleSubtitleImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignWidgetInlineTitleSubtitleImageBinding bind(View view) {
        // The generic result is cast to this class on return, so a view from another layout throws
        // ClassCastException; a view with a binding already gets that binding.
        return DataBindingUtil.bind(view);
    }
}
