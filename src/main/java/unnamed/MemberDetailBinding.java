/*
 * Data binding for the member_detail layout: the inflate methods build the view tree and its
 * binding through DataBindingUtil, and bind returns the binding of a view already inflated from
 * that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MemberDetailBinding extends ViewDataBinding {

    public MemberDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so the binding observes nothing.
        super(bindingComponent, root, 0);
    }

    public static MemberDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.member_detail, parent, attachToParent);
    }

    public static MemberDetailBinding inflate(LayoutInflater inflater) {
        // No parent: the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static MemberDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
