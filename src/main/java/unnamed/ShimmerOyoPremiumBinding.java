/*
 * Data binding for the shimmer_oyo_premium layout. The inflate overloads create it from the layout
 * resource through DataBindingUtil, and bind attaches it to a view that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ShimmerOyoPremiumBinding extends ViewDataBinding {

    public ShimmerOyoPremiumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ShimmerOyoPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.shimmer_oyo_premium, parent, attachToParent);
    }

    public static ShimmerOyoPremiumBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false. The returned root is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ShimmerOyoPremiumBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
