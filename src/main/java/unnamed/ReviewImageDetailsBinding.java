/*
 * Data binding class for review_image_details; either inflate it fresh with DataBindingUtil or
 * attach it to an existing view with bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReviewImageDetailsBinding extends ViewDataBinding {

    public ReviewImageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ReviewImageDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params unless attachToParent is true, in which case the
        // root is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.review_image_details, parent, attachToParent);
    }

    public static ReviewImageDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReviewImageDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
