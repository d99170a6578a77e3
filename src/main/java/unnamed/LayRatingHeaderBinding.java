/*
 * Data-binding wrapper for the lay_rating_header layout with no named child views; you get one by
 * inflating that layout or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayRatingHeaderBinding extends ViewDataBinding {

    public LayRatingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // With zero observable fields, the base class registers no change listeners.
        super(bindingComponent, root, 0);
    }

    public static LayRatingHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.lay_rating_header, parent, attachToParent);
    }

    public static LayRatingHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayRatingHeaderBinding bind(View view) {
        // Returns null when the view's layout is not a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
