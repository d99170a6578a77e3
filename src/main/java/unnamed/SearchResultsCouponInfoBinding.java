/*
 * Data binding for the search_results_coupon_info layout that holds no view fields and observes no
 * values, obtained through DataBindingUtil by inflating or by binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchResultsCouponInfoBinding extends ViewDataBinding {

    public SearchResultsCouponInfoBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of 0: no observable values are tracked here.
        super(bindingComponent, root, 0);
    }

    public SearchResultsCouponInfoBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static SearchResultsCouponInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_results_coupon_info, parent, attachToParent);
    }

    public static SearchResultsCouponInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultsCouponInfoBinding bind(View view) {
        // Returns a binding the view already holds, otherwise the mapper builds one from the
        // view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
