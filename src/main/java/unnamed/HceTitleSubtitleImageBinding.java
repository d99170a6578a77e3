/*
 * Data binding for the view_hce_title_subtitle_image layout. The inflate overloads create the view
 * and its binding through DataBindingUtil, and bind returns the binding of a view that has already
 * been inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HceTitleSubtitleImageBinding extends ViewDataBinding {

    public HceTitleSubtitleImageBinding(DataBindingComponent bindingComponent, View root) {
        // The zero passed to ViewDataBinding is the number of observable local fields; this layout
        // declares none.
        super(bindingComponent, root, 0);
    }

    public static HceTitleSubtitleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hce_title_subtitle_image, parent, attachToParent);
    }

    public static HceTitleSubtitleImageBinding inflate(LayoutInflater inflater) {
        // The result is a detached root with no parent layout params, left for the caller to
        // attach.
        return inflate(inflater, null, false);
    }

    public static HceTitleSubtitleImageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
