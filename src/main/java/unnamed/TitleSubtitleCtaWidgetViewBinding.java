/*
 * Typed entry points to the data binding of the title_subtitle_cta_widget_view layout. inflate
 * resolves through DataBindingUtil by layout id, the short form inflates with no parent and
 * without attaching, and bind wraps a view already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class TitleSubtitleCtaWidgetViewBinding extends ViewDataBinding {

    public TitleSubtitleCtaWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means the binding tracks no observable fields.
        super(bindingComponent, root, 0);
    }

    public static TitleSubtitleCtaWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.title_subtitle_cta_widget_view, parent, attachToParent);
    }

    public static TitleSubtitleCtaWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleSubtitleCtaWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
