/*
 * Typed entry points to the data binding of the title_subtitle_image_inline_widget_view layout.
 * inflate resolves the binding through DataBindingUtil by layout id, the short form passes a null
 * parent, and bind wraps an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class TitleSubtitleImageInlineWidgetViewBinding extends ViewDataBinding {

    public TitleSubtitleImageInlineWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public TitleSubtitleImageInlineWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Roots after the first are ignored, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static TitleSubtitleImageInlineWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.title_subtitle_image_inline_widget_view, parent, attachToParent);
    }

    public static TitleSubtitleImageInlineWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleSubtitleImageInlineWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
