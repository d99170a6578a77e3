/*
 * Binding for the fragment_bcp_wizard_referral layout; it declares no view fields and only wraps
 * the root view handed in by inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentBcpWizardReferralBinding extends ViewDataBinding {

    public FragmentBcpWizardReferralBinding(DataBindingComponent bindingComponent, View root) {
        // No variables are observed, hence the count of zero.
        super(bindingComponent, root, 0);
    }

    public static FragmentBcpWizardReferralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bcp_wizard_referral, parent, attachToParent);
    }

    public static FragmentBcpWizardReferralBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentBcpWizardReferralBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
