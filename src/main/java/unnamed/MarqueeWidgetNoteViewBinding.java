/*
 * Data binding for the marquee_widget_note_view layout: create it with inflate or wrap an already
 * inflated view with bind; it adds nothing beyond the base binding and its root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MarqueeWidgetNoteViewBinding extends ViewDataBinding {

    public MarqueeWidgetNoteViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static MarqueeWidgetNoteViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching to parent still yields the binding; with false, parent only supplies the
        // root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.marquee_widget_note_view, parent, attachToParent);
    }

    public static MarqueeWidgetNoteViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MarqueeWidgetNoteViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
