/*
 * Binds the design_row_left_right_icon_title_subtitle_divider layout, with DataBindingUtil doing
 * the inflation or the binding of an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowLeftRightIconTitleSubtitleDividerBinding extends ViewDataBinding {

    public DesignRowLeftRightIconTitleSubtitleDividerBinding(DataBindingComponent bindingComponent, View root) {
        // The zero count tells the base class there are no observable fields.
        super(bindingComponent, root, 0);
    }

    public static DesignRowLeftRightIconTitleSubtitleDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent, when given, shapes the root's layout params; attachToParent decides whether the
        // root is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_left_right_icon_title_subtitle_divider, parent, attachToParent);
    }

    public static DesignRowLeftRightIconTitleSubtitleDividerBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static DesignRowLeftRightIconTitleSubtitleDividerBinding bind(View view) {
        // Gives back any binding already tied to the view.
        return DataBindingUtil.bind(view);
    }
}
