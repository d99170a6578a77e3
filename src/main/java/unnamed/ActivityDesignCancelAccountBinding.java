/*
 * Binds the cancel-account design layout. In the constructor it looks up its close button,
 * heading, subheading, list text, checkbox and confirm button by id, so callers read them as
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityDesignCancelAccountBinding extends ViewDataBinding {

    /**
     * closeButton is typed only as View, so any kind of view with that id fits it.
     */
    public final View closeButton;
    public final TextView heading;
    public final TextView subHeading;
    public final TextView listText;
    public final CheckBox checkbox;
    public final TextView confirmButton;

    public ActivityDesignCancelAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null for an id the layout lacks, and each generic lookup is cast to
        // the field's type, so a view of a different type throws ClassCastException here.
        this.closeButton = root.findViewById(R.id.close_button);
        this.heading = root.findViewById(R.id.heading);
        this.subHeading = root.findViewById(R.id.sub_heading);
        this.listText = root.findViewById(R.id.list_text);
        this.checkbox = root.findViewById(R.id.checkbox);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    public static ActivityDesignCancelAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_design_cancel_account, parent, attachToParent);
    }

    public static ActivityDesignCancelAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDesignCancelAccountBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
