/*
 * Data binding for the shimmer_oyo_premium_content layout. Callers get it either by inflating the
 * layout through DataBindingUtil, with or without a parent, or by binding a view that was already
 * inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ShimmerOyoPremiumContentBinding extends ViewDataBinding {

    public ShimmerOyoPremiumContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ShimmerOyoPremiumContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.shimmer_oyo_premium_content, parent, attachToParent);
    }

    public static ShimmerOyoPremiumContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Takes a view inflated from shimmer_oyo_premium_content without calling inflate again, and
     * leaves DataBindingUtil to find or create its binding.
     */
    public static ShimmerOyoPremiumContentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
