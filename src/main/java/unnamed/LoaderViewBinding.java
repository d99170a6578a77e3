/*
 * Inflates or binds the loader layout and keeps its animation view, container and title text,
 * found by id in the constructor, so callers can reach them after either path.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoProgressView;

public class LoaderViewBinding extends ViewDataBinding {

    public final OyoProgressView loaderAnimationView;
    public final View loaderContainer;
    public final TextView titleText;

    public LoaderViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null if the layout lacks that id, so none of the three fields is
        // guaranteed non-null.
        this.loaderAnimationView = root.findViewById(R.id.loader_animation_view);
        this.loaderContainer = root.findViewById(R.id.loader_container);
        this.titleText = root.findViewById(R.id.title_text);
    }

    public static LoaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.loader_view, parent, attachToParent);
    }

    public static LoaderViewBinding inflate(LayoutInflater inflater) {
        // Detached inflation; the caller places the root.
        return inflate(inflater, null, false);
    }

    public static LoaderViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
