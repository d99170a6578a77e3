/*
 * Data binding for the phonebook_shimmer layout. It is obtained either by inflating the layout
 * through DataBindingUtil or by binding a view that was already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PhonebookShimmerBinding extends ViewDataBinding {

    public PhonebookShimmerBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument, 0, means there are no observable fields for ViewDataBinding to track.
        super(bindingComponent, root, 0);
    }

    public static PhonebookShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.phonebook_shimmer, parent, attachToParent);
    }

    public static PhonebookShimmerBinding inflate(LayoutInflater inflater) {
        // A null parent and false leave the inflated root unattached.
        return inflate(inflater, null, false);
    }

    public static PhonebookShimmerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
