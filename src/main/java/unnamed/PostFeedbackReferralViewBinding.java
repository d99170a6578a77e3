/*
 * Binding for the post_feedback_referral_view layout. Its static factories inflate the layout, or
 * bind a view that already came from it, through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PostFeedbackReferralViewBinding extends ViewDataBinding {

    public PostFeedbackReferralViewBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields, hence the trailing 0.
        super(bindingComponent, root, 0);
    }

    public static PostFeedbackReferralViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.post_feedback_referral_view, parent, attachToParent);
    }

    public static PostFeedbackReferralViewBinding inflate(LayoutInflater inflater) {
        // A null parent and false mean the root comes back unattached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static PostFeedbackReferralViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
