/*
 * Data-binding holder for the referral_phonebook_share layout; its constructor caches four
 * children by id so callers reach the two animation views, the contact container and the load-more
 * text without repeated lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReferralPhonebookShareBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so only View methods such as visibility changes are reachable without a
     * cast.
     */
    public final View loadingAnim;
    public final View progressAnim;
    public final android.widget.LinearLayout shareContacts;
    public final android.widget.TextView loadMore;

    public ReferralPhonebookShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.loadingAnim = root.findViewById(R.id.loading_anim);
        this.progressAnim = root.findViewById(R.id.progress_anim);
        this.shareContacts = root.findViewById(R.id.share_contacts);
        this.loadMore = root.findViewById(R.id.load_more);
    }

    public static ReferralPhonebookShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.referral_phonebook_share, parent, attachToParent);
    }

    public static ReferralPhonebookShareBinding inflate(LayoutInflater inflater) {
        // Inflates detached; the caller must add the root to a parent itself.
        return inflate(inflater, null, false);
    }

    public static ReferralPhonebookShareBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
