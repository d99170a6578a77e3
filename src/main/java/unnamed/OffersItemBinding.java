/*
 * Gives typed access to the offers_item layout: inflate creates the views with their binding,
 * while bind returns the binding for an item view that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class OffersItemBinding extends ViewDataBinding {

    public OffersItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static OffersItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The T returned by DataBindingUtil is inferred as this class, so the cast happens here.
        return DataBindingUtil.inflate(inflater, R.layout.offers_item, parent, attachToParent);
    }

    public static OffersItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OffersItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
