/*
 * Creates the data binding for layout view_button_timer_card, by inflating it or binding an
 * existing view of that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewButtonTimerCardBinding extends ViewDataBinding {

    /**
     * Zero observable fields: nothing is tracked for changes.
     */
    public ViewButtonTimerCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Only the first root is used and the rest are ignored; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public ViewButtonTimerCardBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static ViewButtonTimerCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_button_timer_card, parent, attachToParent);
    }

    /**
     * Null parent: the returned root is detached, with layout_ attributes ignored.
     */
    public static ViewButtonTimerCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewButtonTimerCardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
