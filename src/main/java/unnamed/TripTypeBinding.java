/*
 * Typed entry points to the data binding of the trip_type layout. inflate resolves through
 * DataBindingUtil by layout id, its one-argument form inflates with no parent, and bind wraps a
 * view already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class TripTypeBinding extends ViewDataBinding {

    public TripTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static TripTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.trip_type, parent, attachToParent);
    }

    public static TripTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TripTypeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
