/*
 * Binds the pay-later container layout, holding its title, its footer text and the linear layout
 * that the pay-later option rows go into.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

public class PaylaterContainerOptionBinding extends ViewDataBinding {

    public final OyoTextView footerInfo;
    public final LinearLayout paylaterOptionsContainer;
    public final OyoTextView title;

    public PaylaterContainerOptionBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base binding that this layout observes no variables, so nothing here is
        // rebound when data changes.
        super(bindingComponent, root, 0);
        // Each lookup returns null when the layout has no view with that id.
        this.footerInfo = root.findViewById(R.id.footer_info);
        this.paylaterOptionsContainer = root.findViewById(R.id.paylater_options_container);
        this.title = root.findViewById(R.id.title);
    }

    public static PaylaterContainerOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.paylater_container_option, parent, attachToParent);
    }

    public static PaylaterContainerOptionBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    public static PaylaterContainerOptionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
