/*
 * Binding for the fragment_in_app_popup_dialog layout that also holds direct references to the
 * popup's views. These are the card, a video container and placeholder image, the close, unmute
 * and collapse buttons with their icons, and a call-to-action button. The references are looked up
 * once, in the constructor, and never change, so they always point at views under the root this
 * binding was built for.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

public class FragmentInAppPopupDialogBinding extends ViewDataBinding {
    public final CardView popupCard;
    public final FrameLayout videoContainer;
    public final ImageView placeholder;
    public final CardView closeBtn;
    public final ImageView iconCloseBtn;
    public final CardView unmuteBtn;
    public final ImageView iconUnmuteBtn;
    public final CardView collapseBtn;
    public final ImageView iconCollapseBtn;
    public final OyoButtonView ctaButton;

    public FragmentInAppPopupDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each field comes from findViewById on the root. That call returns null for an id absent
        // from the tree, so a field is null if the layout lacks that view.
        popupCard = root.findViewById(R.id.popup_card);
        videoContainer = root.findViewById(R.id.video_container);
        placeholder = root.findViewById(R.id.placeholder);
        closeBtn = root.findViewById(R.id.close_btn);
        iconCloseBtn = root.findViewById(R.id.icon_close_btn);
        unmuteBtn = root.findViewById(R.id.unmute_btn);
        iconUnmuteBtn = root.findViewById(R.id.icon_unmute_btn);
        collapseBtn = root.findViewById(R.id.collapse_btn);
        iconCollapseBtn = root.findViewById(R.id.icon_collapse_btn);
        ctaButton = root.findViewById(R.id.cta_button);
    }

    public static FragmentInAppPopupDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_in_app_popup_dialog, parent, attachToParent);
    }

    public static FragmentInAppPopupDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static FragmentInAppPopupDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
