/*
 * Binding for item_title_subtitles_widget, giving callers one typed entry for inflating that
 * layout and one for wrapping an already inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemTitleSubtitlesWidgetBinding extends ViewDataBinding {

    public ItemTitleSubtitlesWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields are observed, per the zero count.
        super(bindingComponent, root, 0);
    }

    public static ItemTitleSubtitlesWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_title_subtitles_widget, parent, attachToParent);
    }

    public static ItemTitleSubtitlesWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTitleSubtitlesWidgetBinding bind(View view) {
        // An existing binding on the view is returned instead of a new one.
        return DataBindingUtil.bind(view);
    }
}
