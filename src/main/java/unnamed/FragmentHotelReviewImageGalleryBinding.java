/*
 * Data binding for the fragment_hotel_review_image_gallery layout. DataBindingUtil makes it either
 * by inflating the layout or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentHotelReviewImageGalleryBinding extends ViewDataBinding {

    public FragmentHotelReviewImageGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static FragmentHotelReviewImageGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent as part of inflation.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_review_image_gallery, parent, attachToParent);
    }

    public static FragmentHotelReviewImageGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHotelReviewImageGalleryBinding bind(View view) {
        // Returns the binding tied to a view already inflated from this layout instead of
        // inflating again.
        return DataBindingUtil.bind(view);
    }
}
