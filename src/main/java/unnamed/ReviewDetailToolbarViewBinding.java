/*
 * Typed data binding for review_detail_toolbar_view: the inflate methods create the layout through
 * DataBindingUtil, and bind wraps a view that was already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReviewDetailToolbarViewBinding extends ViewDataBinding {

    public ReviewDetailToolbarViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ReviewDetailToolbarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.review_detail_toolbar_view, parent, attachToParent);
    }

    public static ReviewDetailToolbarViewBinding inflate(LayoutInflater inflater) {
        // Without a parent the root gets no layout params from one, and it stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    public static ReviewDetailToolbarViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
