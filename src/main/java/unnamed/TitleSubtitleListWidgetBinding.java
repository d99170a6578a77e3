/*
 * Typed entry points to the data binding of the title_subtitle_list_widget layout. inflate goes
 * through DataBindingUtil by layout id, the short form passes no parent and no attaching, and bind
 * wraps an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class TitleSubtitleListWidgetBinding extends ViewDataBinding {

    public TitleSubtitleListWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static TitleSubtitleListWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.title_subtitle_list_widget, parent, attachToParent);
    }

    public static TitleSubtitleListWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleSubtitleListWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
