/*
 * Data-binding holder for the referral_view layout with no child-view fields and a single-root
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReferralViewBinding extends ViewDataBinding {

    public ReferralViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ReferralViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent at once; false only borrows parent's layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.referral_view, parent, attachToParent);
    }

    public static ReferralViewBinding inflate(LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are dropped until it is attached.
        return inflate(inflater, null, false);
    }

    public static ReferralViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
