/*
 * Data-binding wrapper for layout_lottie_animation_view with no child view fields; you get one by
 * inflating the layout or by binding a view already built from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutLottieAnimationViewBinding extends ViewDataBinding {

    public LayoutLottieAnimationViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 leaves the base class with no observable fields to watch.
        super(bindingComponent, root, 0);
    }

    public static LayoutLottieAnimationViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_lottie_animation_view, parent, attachToParent);
    }

    public static LayoutLottieAnimationViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLottieAnimationViewBinding bind(View view) {
        // Returns null unless the view came from a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
