/*
 * Makes the data binding for layout view_checkout_feedback_collection, either by inflating it or
 * by binding a view that already holds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewCheckoutFeedbackCollectionBinding extends ViewDataBinding {

    /**
     * Zero observable fields, so nothing in this binding is watched.
     */
    public ViewCheckoutFeedbackCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewCheckoutFeedbackCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_checkout_feedback_collection, parent, attachToParent);
    }

    /**
     * With no parent the root is returned unattached and its XML layout_ attributes go unused.
     */
    public static ViewCheckoutFeedbackCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCheckoutFeedbackCollectionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
