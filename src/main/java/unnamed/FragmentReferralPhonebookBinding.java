/*
 * Binding for the fragment_referral_phonebook layout that keeps references to its views. These are
 * the contact list, the content and loading areas, the header and sheet containers, and a sync
 * animation. All are looked up once in the constructor, so they stay tied to the root this binding
 * was built on.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lormevan.consumer.R;

public class FragmentReferralPhonebookBinding extends ViewDataBinding {

    public final RecyclerView contactsList;
    public final View contentLayout;
    public final LinearLayout headerContainer;
    public final View loadingLayout;
    public final LinearLayout sheetContainer;
    public final LottieAnimationView syncAnim;

    public FragmentReferralPhonebookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and its descendants and returns null for an id not in the
        // tree, so any of these fields can be null.
        this.contactsList = root.findViewById(R.id.contacts_list);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.headerContainer = root.findViewById(R.id.header_container);
        this.loadingLayout = root.findViewById(R.id.loading_layout);
        this.sheetContainer = root.findViewById(R.id.sheet_container);
        this.syncAnim = root.findViewById(R.id.sync_anim);
    }

    public static FragmentReferralPhonebookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_referral_phonebook, parent, attachToParent);
    }

    public static FragmentReferralPhonebookBinding inflate(LayoutInflater inflater) {
        // No parent, so the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    public static FragmentReferralPhonebookBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
