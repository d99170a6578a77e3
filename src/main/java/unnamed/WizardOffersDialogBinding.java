/*
 * Data-binding class for layout wizard_offers_dialog, obtained by inflating that layout or binding
 * a view of it. It observes no variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class WizardOffersDialogBinding extends ViewDataBinding {

    public WizardOffersDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields.
        super(bindingComponent, root, 0);
    }

    public static WizardOffersDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.wizard_offers_dialog, parent, attachToParent);
    }

    public static WizardOffersDialogBinding inflate(LayoutInflater inflater) {
        // Creates a detached root with no parent, so the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    public static WizardOffersDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
