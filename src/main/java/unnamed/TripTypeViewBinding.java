/*
 * Typed entry points to the data binding of the trip_type_view layout. inflate resolves through
 * DataBindingUtil by layout id, its short form passes a null parent, and bind wraps an existing
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class TripTypeViewBinding extends ViewDataBinding {

    public TripTypeViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public TripTypeViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] is used, and an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static TripTypeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.trip_type_view, parent, attachToParent);
    }

    public static TripTypeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TripTypeViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
