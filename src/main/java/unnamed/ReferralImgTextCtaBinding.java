/*
 * Binds the referral_img_text_cta layout and holds five of its views, looked up by id in the
 * constructor: two dividers, a label, a call-to-action text and an icon. Their content is not set
 * here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReferralImgTextCtaBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final View topDivider;
    public final TextView tvCta;
    public final TextView tvLabel;
    public final ImageView uivIcon;

    public ReferralImgTextCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An id absent from the inflated layout leaves its field null, so callers depend on the
        // layout containing all five.
        this.bottomDivider = root.findViewById(R.id.bottom_divider);
        this.topDivider = root.findViewById(R.id.top_divider);
        this.tvCta = root.findViewById(R.id.tv_cta);
        this.tvLabel = root.findViewById(R.id.tv_label);
        this.uivIcon = root.findViewById(R.id.uiv_icon);
    }

    public static ReferralImgTextCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.referral_img_text_cta, parent, attachToParent);
    }

    public static ReferralImgTextCtaBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and takes no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ReferralImgTextCtaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
