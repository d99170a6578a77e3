/*
 * Binds one pay-later option row, whose whole layout is a single radio button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaylaterOptionItemViewBinding extends ViewDataBinding {

    public final RadioButton paylaterOption;

    public PaylaterOptionItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root itself is the radio button, so the cast fails with a ClassCastException if the
        // layout's root is any other view.
        paylaterOption = (RadioButton) root;
    }

    public static PaylaterOptionItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.paylater_option_item_view, parent, attachToParent);
    }

    public static PaylaterOptionItemViewBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller adds the row to the container itself.
        return inflate(inflater, null, false);
    }

    public static PaylaterOptionItemViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
