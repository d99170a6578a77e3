/*
 * Binding for the fragment_wizard_home layout. The factories inflate or bind through
 * DataBindingUtil, and the constructor registers the root with no observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentWizardHomeBinding extends ViewDataBinding {

    public FragmentWizardHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static FragmentWizardHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to parent at once; when it is false,
        // parent still supplies the root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_home, parent, attachToParent);
    }

    public static FragmentWizardHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWizardHomeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
