/*
 * Binds the fragment_referral_phonebook_new layout through DataBindingUtil, by inflating it or by
 * binding a view already inflated from it; no view fields are kept.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentReferralPhonebookNewBinding extends ViewDataBinding {

    public FragmentReferralPhonebookNewBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields, so zero is passed.
        super(bindingComponent, root, 0);
    }

    public static FragmentReferralPhonebookNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is false, the root is not added to parent, which only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_referral_phonebook_new, parent, attachToParent);
    }

    public static FragmentReferralPhonebookNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReferralPhonebookNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
