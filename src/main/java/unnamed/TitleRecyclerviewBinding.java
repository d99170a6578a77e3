/*
 * Typed entry points to the data binding of the title_recyclerview layout. inflate resolves the
 * binding through DataBindingUtil by layout id, its one-argument form passes no parent, and bind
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

public class TitleRecyclerviewBinding extends ViewDataBinding {

    public TitleRecyclerviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public TitleRecyclerviewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used, and an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static TitleRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.title_recyclerview, parent, attachToParent);
    }

    public static TitleRecyclerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleRecyclerviewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
