/*
 * Offers the data binding for the subtitle element layout, made by inflation or from an inflated
 * view; it holds no view fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutSubtitleElementBinding extends ViewDataBinding {

    public LayoutSubtitleElementBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are passed, so the binding tracks no observable data.
        super(bindingComponent, root, 0);
    }

    public LayoutSubtitleElementBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Takes the first root only; an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static LayoutSubtitleElementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_subtitle_element, parent, attachToParent);
    }

    public static LayoutSubtitleElementBinding inflate(LayoutInflater inflater) {
        // Detached inflation: the caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    public static LayoutSubtitleElementBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
