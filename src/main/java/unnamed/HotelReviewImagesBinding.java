/*
 * Data binding for the hotel_review_images layout; use inflate for new views or bind for views
 * already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelReviewImagesBinding extends ViewDataBinding {

    public HotelReviewImagesBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable local fields, so nothing triggers a rebind on its own.
        super(bindingComponent, root, 0);
    }

    public static HotelReviewImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if given, builds the root's layout params; it receives the root only when
        // attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.hotel_review_images, parent, attachToParent);
    }

    public static HotelReviewImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelReviewImagesBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
