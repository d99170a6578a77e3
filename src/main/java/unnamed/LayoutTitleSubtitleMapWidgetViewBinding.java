/*
 * Supplies the data binding for the title-subtitle map widget layout, either freshly inflated or
 * bound to a view already built from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutTitleSubtitleMapWidgetViewBinding extends ViewDataBinding {

    public LayoutTitleSubtitleMapWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Delegates with roots[0] alone, so only the first root becomes this binding's root; an empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    public LayoutTitleSubtitleMapWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static LayoutTitleSubtitleMapWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take its XML layout params even when it is not attached.
        return DataBindingUtil.inflate(inflater, R.layout.layout_title_subtitle_map_widget_view, parent, attachToParent);
    }

    public static LayoutTitleSubtitleMapWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTitleSubtitleMapWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
